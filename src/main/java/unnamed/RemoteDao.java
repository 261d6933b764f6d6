package unnamed;

import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.ArrayList;

/**
 * The remotes the user saved, table `ac_remote`.
 */
public interface RemoteDao {

    /** Every saved remote, oldest first. */
    ArrayList<RemoteModel> getAll();

    /** The first remote saved under this name, or null. */
    RemoteModel findByName(String name);

    void insert(RemoteModel remote);

    /** Rewrites the row with the remote's id. */
    void update(RemoteModel remote);

    /** Deletes the row with the remote's id. */
    void delete(RemoteModel remote);
}
