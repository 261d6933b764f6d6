/*
 * Room implementation of LocalDatabase for two tables, Color and ac_remote, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the tables and the identity row,
 * checks both tables against the expected columns when Room asks, and prepares the invalidation
 * tracker and callbacks when a connection opens. Each DAO accessor creates its implementation once
 * on first use and then returns the same object to all callers. clearAllTables empties both tables
 * in one transaction and then compacts the file. No type converters, auto migrations or auto
 * migration specs are declared.
 */
package com.fenrivio.airremote.acair.data.source.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import unnamed.ColorDao;
import unnamed.ColorDao_Impl;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.RemoteDao;
import unnamed.RemoteDao_Impl;

public final class LocalDatabase_Impl extends LocalDatabase {

    /**
     * Volatile, so a DAO created by one thread inside the lock is seen fully built by threads that
     * read it outside the lock in getColorDao.
     */
    public volatile ColorDao_Impl colorDao;

    public volatile RemoteDao_Impl remoteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(
            DatabaseConfiguration config
    ) {
        // Version 1 is the schema version; the trailing strings are the identity hash and a legacy
        // hash that RoomOpenHelper also accepts when it compares against room_master_table.
        RoomOpenHelper configuration =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

                    @Override
                    public final void createAllTables(
                            SupportSQLiteDatabase connection
                    ) {
                        // IF NOT EXISTS makes a repeated run a no-op on tables that already exist.
                        // In Color, id is filled by AUTOINCREMENT, so inserts may leave it out.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `Color` (`color` TEXT NOT NULL, `colorDefault` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                        // In ac_remote only id and positionData are NOT NULL; every TEXT column
                        // may be null, which matches the false notNull flags in onValidateSchema.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `ac_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT, `color` TEXT, `dateCreated` TEXT, `icon` TEXT, `nameDevice` TEXT, `positionData` INTEGER NOT NULL, `userData` TEXT)");
                        // The hash written into row 42 must equal the first hash passed to
                        // RoomOpenHelper below. Change both together with any schema change.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '725ac7ef401a8af41273bb385d2bc5d5')");
                    }

                    @Override
                    public final void dropAllTables(
                            SupportSQLiteDatabase connection
                    ) {
                        // IF EXISTS lets this succeed even if a table was never created;
                        // room_master_table is not dropped.
                        connection.execSQL("DROP TABLE IF EXISTS `Color`");
                        connection.execSQL("DROP TABLE IF EXISTS `ac_remote`");
                        List<RoomDatabase.Callback> callbacks = LocalDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) for (RoomDatabase.Callback callback: callbacks) callback.getClass();
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase connection) {
                        List<RoomDatabase.Callback> callbacks = LocalDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) for (RoomDatabase.Callback callback: callbacks) callback.getClass();
                    }

                    @Override
                    public final void onOpen(
                            SupportSQLiteDatabase connection
                    ) {
                        // The connection is stored and the invalidation tracker is set up before
                        // the callbacks run, so each callback's onOpen sees a ready database.
                        LocalDatabase_Impl.this.mDatabase = connection;
                        LocalDatabase_Impl.this.internalInitInvalidationTracker(connection);
                        List<RoomDatabase.Callback> callbacks = LocalDatabase_Impl.this.mCallbacks;
                        if (callbacks != null) for (RoomDatabase.Callback callback: callbacks) callback.onOpen(connection);
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase connection) {
                    }

                    @Override
                    public final void onPreMigrate(
                            SupportSQLiteDatabase connection
                    ) {
                        // Removes Room's FTS sync triggers before a migration; this schema
                        // declares no FTS tables.
                        DBUtil.dropFtsSyncTriggers(connection);
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase connection
                    ){
                        // In each Column, the fourth argument is the primary-key position (1 for
                        // id, otherwise 0). The third is true exactly for the NOT NULL columns in
                        // createAllTables.
                        Map<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(3);

                        // Capacity 3 equals the Color column count. The last argument 1 marks a
                        // column as defined by an entity, and a null default means no DEFAULT
                        // clause is expected.
                        columns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                        columns.put("colorDefault", new TableInfo.Column("colorDefault", "INTEGER", true, 0, null, 1));
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));

                        Set foreignKeys = new HashSet(0);
                        Set indices = new HashSet(0);
                        TableInfo expected = new TableInfo("Color", columns, foreignKeys, indices);
                        // read gets the actual table shape from the open database, and equals
                        // compares it with the expected one, so a missing, extra or retyped column
                        // gives false.
                        TableInfo found = TableInfo.read(connection, "Color");
                        // A mismatch returns a failed result whose message names the entity class
                        // and prints both shapes, and Room then refuses the database.
                        if (!expected.equals(found))
                            return new RoomOpenHelper.ValidationResult(false, "Color(com.fenrivio.airremote.acair.data.model.ColorModel).\n" +
                                    " Expected:\n" + expected + "\n" +
                                    " Found:\n" + found);

                        // Same check for ac_remote: capacity 8 equals its eight columns, and id is
                        // the only column with primary-key position 1.
                        Map<String, TableInfo.Column> columns_2 = new HashMap<String, TableInfo.Column>(8);
                        columns_2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        columns_2.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
                        columns_2.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                        columns_2.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
                        columns_2.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                        columns_2.put("nameDevice", new TableInfo.Column("nameDevice", "TEXT", false, 0, null, 1));
                        columns_2.put("positionData", new TableInfo.Column("positionData", "INTEGER", true, 0, null, 1));
                        columns_2.put("userData", new TableInfo.Column("userData", "TEXT", false, 0, null, 1));

                        Set foreignKeys_2 = new HashSet(0);
                        Set indices_2 = new HashSet(0);

                        TableInfo expected_2 = new TableInfo("ac_remote", columns_2, foreignKeys_2, indices_2);
                        TableInfo found_2 = TableInfo.read(connection, "ac_remote");

                        if (!expected_2.equals(found_2)) {
                            return new RoomOpenHelper.ValidationResult(false, "ac_remote(com.fenrivio.airremote.acair.data.model.RemoteModel).\n" +
                                    " Expected:\n" + expected_2 + "\n" +
                                    " Found:\n" + found_2);
                        }

                        // Reached only if both tables match; a Color mismatch returns before
                        // ac_remote is even read.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "725ac7ef401a8af41273bb385d2bc5d5", "27996ad58908e728b19f2b54db440c62");
        Context context = config.context;
        String name = config.name;
        // A null context fails here with IllegalArgumentException, because the helper
        // configuration cannot be built without one.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // noBackupDirectory(false) keeps the file in the normal database directory, and
        // RoomOpenHelper is the callback that drives createAllTables, the validation and onOpen
        // above.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(configuration).noBackupDirectory(false).build();
        // The factory taken from the configuration builds the actual helper, so the SQLite
        // implementation can be swapped without changing this method.
        return config.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; the two named tables
        // are the ones whose changes are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Color", "ac_remote");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> result = new HashMap();

        // Neither ColorDao nor RemoteDao needs type converters; each DAO declared is listed and
        // exposed here.
        result.put(ColorDao.class, Collections.<Class<?>>emptyList());
        result.put(RemoteDao.class, Collections.<Class<?>>emptyList());

        return result;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list: version 1 has no automatic migrations to run.
        List<Migration> migrations = Arrays.asList(new Migration[0]);
        return migrations;
    }

    @Override
    public final ColorDao getColorDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (colorDao == null) {
            synchronized (this) {
                if (colorDao == null)
                    colorDao = new ColorDao_Impl(this);
            }
        }
        return colorDao;
    }

    @Override
    public final RemoteDao remoteDao() {
        // Same double-checked locking as getColorDao.
        if (remoteDao == null) {
            synchronized (this) {
                if (remoteDao == null)
                    remoteDao = new RemoteDao_Impl(this);
            }
        }
        return remoteDao;
    }

    @Override
    public final void clearAllTables() {
        // assertNotMainThread throws on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase connection = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so if the second fails the first is rolled back
            // and neither table is emptied.
            super.beginTransaction();
            connection.execSQL("DELETE FROM `Color`");
            connection.execSQL("DELETE FROM `ac_remote`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after an exception, and commits only if setTransactionSuccessful was
            // reached.
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main file; the cursor is closed
            // at once because only the side effect matters.
            connection.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped when an enclosing
            // transaction is still open, for example when clearAllTables is called inside one.
            if (!connection.inTransaction()) {
                connection.execSQL("VACUUM");
            }
        }
    }

}
