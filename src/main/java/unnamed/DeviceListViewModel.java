/*
 * Holds the home screen's list of saved remotes as a state flow that starts as an empty list, so
 * an observer gets a list rather than null before any load. Nothing in this class writes a new
 * value.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The home screen's list of saved remotes. The screen reloads it on resume.
 */
public final class DeviceListViewModel extends ViewModel {
    public final DeviceListUseCase useCase;
    /**
     * The writable side. Whatever sets a new list here is seen by every collector of devicesFlow.
     */
    public final MutableStateFlow<List<RemoteModel>> devicesState =
            StateFlowKt.MutableStateFlow(CollectionsKt.<RemoteModel>emptyList());
    public final StateFlow<List<RemoteModel>> devicesFlow = FlowKt.asStateFlow(devicesState);

    public DeviceListViewModel(DeviceListUseCase useCase) {
        this.useCase = useCase;
    }
}
