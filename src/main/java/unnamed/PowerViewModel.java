package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The power screen's state: the brand's model names, or NoData for a brand without models.
 */
public final class PowerViewModel extends ViewModel {
    public final IrRepository repository;
    public final MutableStateFlow<Object> modelsState = StateFlowKt.MutableStateFlow((Object) new ArrayList<String>());
    public final StateFlow<Object> modelsFlow = FlowKt.asStateFlow(modelsState);

    public PowerViewModel(IrRepository repository) {
        this.repository = repository;
    }
}
