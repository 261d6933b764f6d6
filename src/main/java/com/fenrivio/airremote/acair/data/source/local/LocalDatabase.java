package com.fenrivio.airremote.acair.data.source.local;

import unnamed.BaseRoomDatabase;
import unnamed.ColorDao;

/**
 * @see LocalDatabase_Impl
 */
public abstract class LocalDatabase extends BaseRoomDatabase {

    /**
     * LocalDatabase_Impl creates this DAO lazily, once per database instance.
     */
    public abstract ColorDao getColorDao();

}
