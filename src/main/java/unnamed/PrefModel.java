package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A preferences object: its store is opened on first use, from the application context.
 */
public abstract class PrefModel {
    public final Lazy<PrefStore> preferences;

    protected PrefModel(String fileName) {
        this.preferences = LazyKt.lazy(() -> new PrefStore(fileName));
    }
}
