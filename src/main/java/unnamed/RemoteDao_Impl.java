/*
 * Implements RemoteDao over Room: three statement adapters are built once in the constructor,
 * reads go through the shared query helper, and each write runs its adapter inside its own
 * transaction. bindRemote fills indices 1 to 8 in the column order of both the insert and the
 * update SQL, so the two adapters rely on that order matching. Every public method asserts it is
 * not inside a suspending transaction and runs on the calling thread.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.ArrayList;

/**
 * RemoteDao on the `ac_remote` table of LocalDatabase_Impl. Every value goes to SQLite as a bound
 * argument.
 */
public final class RemoteDao_Impl implements RemoteDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<RemoteModel> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RemoteModel> updateAdapter;

    public final EntityDeletionOrUpdateAdapter<RemoteModel> deletionAdapter;

    public RemoteDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RemoteModel>(database) {

            @Override
            public final String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `ac_remote` (`id`,`brand`,`color`,`dateCreated`,`icon`,`nameDevice`,`positionData`,`userData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RemoteModel value) {
                bindRemote(statement, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RemoteModel>(database) {

            @Override
            public final String createQuery() {
                // The id column is set from index 1 and matched again at index 9, so the row keeps
                // its id; OR ABORT fails the statement on a constraint conflict rather than
                // replacing a row.
                return "UPDATE OR ABORT `ac_remote` SET `id` = ?,`brand` = ?,`color` = ?,`dateCreated` = ?,`icon` = ?,`nameDevice` = ?,`positionData` = ?,`userData` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RemoteModel value) {
                bindRemote(statement, value);
                // Index 9 is the WHERE id; a remote whose id matches no row updates nothing.
                statement.bindLong(9, value.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RemoteModel>(database) {

            @Override
            public final String createQuery() {
                return "DELETE FROM `ac_remote` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RemoteModel value) {
                // Only the id picks the row; every other field of the passed remote is ignored.
                statement.bindLong(1, value.getId());
            }
        };
    }

    /** Binds the eight columns in table order, from index 1. */
    static void bindRemote(SupportSQLiteStatement statement, RemoteModel value) {
        statement.bindLong(1, value.getId());
        bindText(statement, 2, value.getBrand());
        bindText(statement, 3, value.getColor());
        bindText(statement, 4, value.getDateCreated());
        bindText(statement, 5, value.getIcon());
        bindText(statement, 6, value.getNameDevice());
        // positionData is bound as a number with no null branch, unlike the text columns.
        statement.bindLong(7, value.getPositionData());
        bindText(statement, 8, value.getUserData());
    }

    /**
     * Null text goes to bindNull so it is stored as SQL NULL instead of reaching bindString.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    @Override
    public final ArrayList<RemoteModel> getAll() {
        // Takes zero arguments; rows come back in ascending id order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `ac_remote` ORDER BY `id`", 0);
        return query(statement);
    }

    @Override
    public final RemoteModel findByName(String name) {
        // With ORDER BY id and LIMIT 1, several remotes sharing a name yield the one with the
        // lowest id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `ac_remote` WHERE `nameDevice` = ? ORDER BY `id` LIMIT 1", 1);
        // A null name binds NULL, and `nameDevice` = NULL is never true in SQL, so a null name
        // always returns null.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        ArrayList<RemoteModel> found = query(statement);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the query and reads every row; the statement is released afterwards. */
    final ArrayList<RemoteModel> query(RoomSQLiteQuery statement) {
        // Fails fast when called inside a suspending transaction, where this blocking read is not
        // allowed.
        database.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor is read directly; null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indices are resolved by name once before the loop; a missing column throws before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameDevice");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionData");
            int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userData");
            // Sized from getCount; an empty table gives an empty list, never null.
            ArrayList<RemoteModel> result = new ArrayList<RemoteModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the table's column order; getString returns null for a NULL
                // text cell, mirroring bindText.
                result.add(new RemoteModel(cursor.getInt(idIndex), cursor.getString(brandIndex),
                        cursor.getString(colorIndex), cursor.getString(dateIndex), cursor.getString(iconIndex),
                        cursor.getString(nameIndex), cursor.getInt(positionIndex), cursor.getString(userIndex)));
            }
            return result;
        } finally {
            // Runs even when reading throws; release hands the statement back to Room's pool, so
            // it must not be used afterwards.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void insert(RemoteModel remote) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the adapter did not throw, so endTransaction
        // commits on success and rolls back otherwise.
        database.beginTransaction();
        try {
            insertionAdapter.insert(remote);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(RemoteModel remote) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle calls the update adapter's bind, which adds the WHERE id at index 9, then
            // runs the statement.
            updateAdapter.handle(remote);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(RemoteModel remote) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deleting a remote whose id has no row leaves the table unchanged.
            deletionAdapter.handle(remote);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
