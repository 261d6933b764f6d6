/*
 * Holds named instance factories in a map and refuses to replace an existing name unless the
 * caller asks for it.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;

public final class Registry {
    public final HashMap<String, InstanceFactory<?>> factories;
    public final HashSet<Qualifier> interceptors;
    public final boolean strictMode;
    public HashSet<SingleInstanceFactory<?>> observers;

    /**
     * The no-argument form sets strict mode to false.
     */
    public Registry() {
        this(false);
    }

    /**
     * A name is stored when override is true or the name is still free; otherwise overrideError is
     * called. For example, registering f1 and then f2 under the same name with override false
     * keeps f1 and goes to overrideError, while override true replaces f1 with f2.
     */
    public final void register(String mapping, InstanceFactory<?> factory, boolean override) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(factory, "factory");
        if (override || !this.factories.containsKey(mapping)) {
            this.factories.put(mapping, factory);
            return;
        }
        ModuleKt.overrideError(factory, mapping);
        throw null;
    }

    public Registry(boolean strict) {
        this.strictMode = strict;
        this.observers = new HashSet<>();
        this.factories = new HashMap<>();
        this.interceptors = new HashSet<>();
    }
}
