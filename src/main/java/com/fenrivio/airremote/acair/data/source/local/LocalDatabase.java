package com.fenrivio.airremote.acair.data.source.local;

import androidx.room.RoomDatabase;

import unnamed.ColorDao;
import unnamed.RemoteDao;

/**
 * @see LocalDatabase_Impl
 */
public abstract class LocalDatabase extends RoomDatabase {

    /**
     * LocalDatabase_Impl creates this DAO lazily, once per database instance.
     */
    public abstract ColorDao getColorDao();

    /**
     * The remotes saved by the user, also created lazily by LocalDatabase_Impl.
     */
    public abstract RemoteDao remoteDao();

}
