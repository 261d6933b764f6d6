package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

/** The one registry of listeners for shared values, keyed by the value's id. */
public final class SharedValueRegistry {
    public static final SharedValueRegistry INSTANCE = new SharedValueRegistry();

    public final HashMap<Integer, HashSet<WeakReference<Object>>> valueSets = new HashMap<>();

    private SharedValueRegistry() {
    }
}
