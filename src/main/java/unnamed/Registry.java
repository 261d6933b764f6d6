package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class Registry {
    public final HashMap<String, DefinitionFactory<?>> factories;
    public final HashSet<ScopeQualifier> interceptors;
    public final boolean strictMode;
    public HashSet<SingletonFactory<?>> observers;

    public Registry() {
        this(false);
    }

    /**
     * An existing mapping is replaced only when override is true. Otherwise overrideError is
     * called, and the method never returns normally.
     */
    public final void register(String mapping, DefinitionFactory<?> factory, boolean override) {
        NullCheck.checkParameter(mapping, "mapping");
        NullCheck.checkParameter(factory, "factory");
        if (override || !this.factories.containsKey(mapping)) {
            this.factories.put(mapping, factory);
            return;
        }
        ModuleErrors.overrideError(factory, mapping);
        throw null;
    }

    /**
     * All collections start empty.
     */
    public Registry(boolean strict) {
        this.strictMode = strict;
        this.observers = new HashSet<>();
        this.factories = new HashMap<>();
        this.interceptors = new HashSet<>();
    }
}
