/*
 * Backs the remote edit screen. It writes remotes through the remote DAO, reached through the
 * repository's local database, and keeps the picker's colours in a state flow. The colours are
 * read once when the view model is built, with defaults stored on first use. addColor re-reads
 * them, so colorFlow's observers see the new entry.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The edit screen's data: saving, updating and deleting a remote, and the picker's colours.
 */
public final class DeviceViewModel extends ViewModel {

    /** Stored with colorDefault true when the Color table is first found empty. */
    static final String[] DEFAULT_COLORS = {"#771A00", "#1565C0", "#2E7D32", "#6A1B9A", "#37474F"};

    public final IrRepository repository;
    private final MutableStateFlow<List<ColorModel>> colorState;
    public final StateFlow<List<ColorModel>> colorFlow;

    public DeviceViewModel(IrRepository repository) {
        this.repository = repository;
        // loadColors runs inside the constructor, so building this view model reads the Color
        // table, and writes to it when the table is empty, before anyone observes colorFlow.
        this.colorState = StateFlowKt.MutableStateFlow(loadColors());
        this.colorFlow = FlowKt.asStateFlow(colorState);
    }

    private ColorDao colorDao() {
        return repository.localDataSource.database.getColorDao();
    }

    private RemoteDao remoteDao() {
        return repository.localDataSource.database.remoteDao();
    }

    private List<ColorModel> loadColors() {
        List<ColorModel> colors = colorDao().getAll();
        // Only an empty table is seeded. The five defaults are inserted and the table is read
        // again, so the list returned is what the database holds, not DEFAULT_COLORS itself. A
        // table holding even one colour gets no defaults.
        if (colors.isEmpty()) {
            for (String hex : DEFAULT_COLORS) {
                colorDao().insert(new ColorModel(hex, true, 0));
            }
            colors = colorDao().getAll();
        }
        return colors;
    }

    public final void saveRemote(RemoteModel remote) {
        remoteDao().insert(remote);
    }

    public final void updateRemote(RemoteModel remote) {
        remoteDao().update(remote);
    }

    public final void deleteRemote(RemoteModel remote) {
        remoteDao().delete(remote);
    }

    /** Stores a picked colour and publishes the new list on colorFlow. */
    public final void addColor(String hex) {
        colorDao().insert(new ColorModel(hex, false, 0));
        // Re-reads the whole table instead of appending to the old list, so the published list
        // matches what is stored.
        colorState.setValue(colorDao().getAll());
    }
}
