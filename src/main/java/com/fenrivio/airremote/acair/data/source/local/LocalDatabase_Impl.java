package com.fenrivio.airremote.acair.data.source.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseRoomDatabase;
import unnamed.ColorDao;
import unnamed.ColorDao_Impl;
import unnamed.DatabaseConfig;
import unnamed.DbMigration;
import unnamed.DbOpenHelper;
import unnamed.DbUtils;
import unnamed.MigrationSpec;
import unnamed.SchemaOpenHelper;
import unnamed.SqlDatabase;
import unnamed.TableInvalidationTracker;
import unnamed.TableSchema;

/**
 * Generated database for the Color and ac_remote tables. The SQL in createAllTables must stay
 * identical to the schema checked in onValidateSchema.
 */
public final class LocalDatabase_Impl extends LocalDatabase {

    /**
     * Volatile so the unlocked first read in getColorDao sees a fully constructed DAO.
     */
    public volatile ColorDao_Impl colorDao;

    @Override
    public final DbOpenHelper createOpenHelper(
            DatabaseConfig config
    ) {
        SchemaOpenHelper configuration =
                new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {

                    @Override
                    public final void createAllTables(
                            SqlDatabase connection
                    ) {
                        // Every column type and NOT NULL flag here is checked again by
                        // onValidateSchema on open. Changing one side alone makes validation fail.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `Color` (`color` TEXT NOT NULL, `colorDefault` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `ac_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT, `color` TEXT, `dateCreated` TEXT, `icon` TEXT, `nameDevice` TEXT, `positionData` INTEGER NOT NULL, `userData` TEXT)");
                        // The hash written into row 42 must equal the first hash passed to
                        // SchemaOpenHelper below. Change both together with any schema change.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '725ac7ef401a8af41273bb385d2bc5d5')");
                    }

                    @Override
                    public final void dropAllTables(
                            SqlDatabase connection
                    ) {
                        // Only the entity tables are dropped; room_master_table stays.
                        connection.execSQL("DROP TABLE IF EXISTS `Color`");
                        connection.execSQL("DROP TABLE IF EXISTS `ac_remote`");
                        List<BaseRoomDatabase.DatabaseCallback> callbacks = LocalDatabase_Impl.this.callbacks;
                        if (callbacks != null) for (BaseRoomDatabase.DatabaseCallback callback: callbacks) callback.getClass();
                    }

                    @Override
                    public final void onCreate() {
                        List<BaseRoomDatabase.DatabaseCallback> callbacks = LocalDatabase_Impl.this.callbacks;
                        if (callbacks != null) for (BaseRoomDatabase.DatabaseCallback callback: callbacks) callback.getClass();
                    }

                    @Override
                    public final void onOpen(
                            SqlDatabase connection
                    ) {
                        // The connection is stored before the invalidation tracker and the
                        // callbacks run, so both can use the open database.
                        LocalDatabase_Impl.this.database = connection;
                        LocalDatabase_Impl.this.initInvalidationTracker(connection);
                        List<BaseRoomDatabase.DatabaseCallback> callbacks = LocalDatabase_Impl.this.callbacks;
                        if (callbacks != null) for (BaseRoomDatabase.DatabaseCallback callback: callbacks) callback.onOpen(connection);
                    }

                    @Override
                    public final void onPostMigrate() {
                    }

                    @Override
                    public final void onPreMigrate(
                            SqlDatabase connection
                    ) {
                        // Runs before any migration step on this connection.
                        DbUtils.dropFtsSyncTriggers(connection);
                    }

                    @Override
                    public final SchemaOpenHelper.ValidationResult onValidateSchema(
                            SqlDatabase connection
                    ){
                        // In each Column, the first argument is the primary-key position (1 for
                        // id, otherwise 0). The fifth is true exactly for the NOT NULL columns in
                        // createAllTables.
                        Map<String, TableSchema.Column> columns = new HashMap<String, TableSchema.Column>(3);

                        columns.put("color", new TableSchema.Column(0, "color", "TEXT", null, true, 1));
                        columns.put("colorDefault", new TableSchema.Column(0, "colorDefault", "INTEGER", null, true, 1));
                        columns.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));

                        Set foreignKeys = new HashSet(0);
                        Set indices = new HashSet(0);
                        TableSchema expected = new TableSchema("Color", columns, foreignKeys, indices);
                        TableSchema found = TableSchema.read(connection, "Color");
                        // Validation stops at the first mismatching table. The message names the
                        // model class and prints both the expected and the found schema.
                        if (!expected.equals(found))
                            return new SchemaOpenHelper.ValidationResult(false, "Color(com.fenrivio.airremote.acair.data.model.ColorModel).\n" +
                                    " Expected:\n" + expected + "\n" +
                                    " Found:\n" + found);

                        Map<String, TableSchema.Column> columns_2 = new HashMap<String, TableSchema.Column>(8);
                        columns_2.put("id", new TableSchema.Column(1, "id", "INTEGER", null, true, 1));
                        columns_2.put("brand", new TableSchema.Column(0, "brand", "TEXT", null, false, 1));
                        columns_2.put("color", new TableSchema.Column(0, "color", "TEXT", null, false, 1));
                        columns_2.put("dateCreated", new TableSchema.Column(0, "dateCreated", "TEXT", null, false, 1));
                        columns_2.put("icon", new TableSchema.Column(0, "icon", "TEXT", null, false, 1));
                        columns_2.put("nameDevice", new TableSchema.Column(0, "nameDevice", "TEXT", null, false, 1));
                        columns_2.put("positionData", new TableSchema.Column(0, "positionData", "INTEGER", null, true, 1));
                        columns_2.put("userData", new TableSchema.Column(0, "userData", "TEXT", null, false, 1));

                        Set foreignKeys_2 = new HashSet(0);
                        Set indices_2 = new HashSet(0);

                        // Nullable TEXT columns here must stay nullable in the CREATE statement,
                        // and positionData must stay NOT NULL.
                        TableSchema expected_2 = new TableSchema("ac_remote", columns_2, foreignKeys_2, indices_2);
                        TableSchema found_2 = TableSchema.read(connection, "ac_remote");

                        if (!expected_2.equals(found_2)) {
                            return new SchemaOpenHelper.ValidationResult(false, "ac_remote(com.fenrivio.airremote.acair.data.model.RemoteModel).\n" +
                                    " Expected:\n" + expected_2 + "\n" +
                                    " Found:\n" + found_2);
                        }

                        return new SchemaOpenHelper.ValidationResult(true, null);
                    }
                }, "725ac7ef401a8af41273bb385d2bc5d5", "27996ad58908e728b19f2b54db440c62");
        Context context = config.context;
        String name = config.name;
        // A null context is rejected only after the delegate is built, but before any helper is
        // created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        DbOpenHelper.Configuration helperConfiguration = new DbOpenHelper.Configuration(context, name, configuration, false);
        return config.openHelperFactory.create(helperConfiguration);
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Both table names are listed, so writes to either table notify observers.
        return new TableInvalidationTracker(this, new HashMap(0), new HashMap(0), "Color", "ac_remote");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> result = new HashMap();

        // Only ColorDao is declared, and it needs no type converters. No DAO for ac_remote is
        // exposed here.
        result.put(ColorDao.class, Collections.<Class<?>>emptyList());

        return result;
    }

    @Override
    public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared.
        return new HashSet<Class<? extends MigrationSpec>>();
    }

    @Override
    public final List getAutoMigrations() {
        // No auto migrations; the list is empty.
        List<DbMigration> migrations = Arrays.asList(new DbMigration[0]);
        return migrations;
    }

    @Override
    public final ColorDao getColorDao() {
        // Double-checked locking gives at most one DAO per database instance. After the DAO is
        // first set, callers skip the lock.
        if (colorDao == null) {
            synchronized (this) {
                if (colorDao == null)
                    colorDao = new ColorDao_Impl(this);
            }
        }
        return colorDao;
    }

}
