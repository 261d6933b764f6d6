package unnamed;

import com.fenrivio.airremote.acair.data.source.local.LocalDatabase;

/**
 * The app's own database: the saved remotes and the picker's colours.
 */
public final class LocalDataSource {
    public final LocalDatabase database;

    public LocalDataSource(LocalDatabase database) {
        this.database = database;
    }
}
