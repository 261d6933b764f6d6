package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenrivio.airremote.acair.data.model.ColorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ColorDao on the `Color` table of LocalDatabase_Impl.
 */
public final class ColorDao_Impl implements ColorDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<ColorModel> insertionAdapter;

    public ColorDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ColorModel>(database) {

            @Override
            public final String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `Color` (`color`,`colorDefault`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ColorModel value) {
                statement.bindString(1, value.color);
                statement.bindLong(2, value.getColorDefault() ? 1 : 0);
                statement.bindLong(3, value.getId());
            }
        };
    }

    @Override
    public final List<ColorModel> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM `Color` ORDER BY `id`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorDefault");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<ColorModel> result = new ArrayList<ColorModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new ColorModel(cursor.getString(colorIndex), cursor.getInt(defaultIndex) != 0,
                        cursor.getInt(idIndex)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void insert(ColorModel color) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(color);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
