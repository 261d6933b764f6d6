package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The features known by name. */
public final class FeatureRegistry {
    public static final Set<Feature> features = new HashSet<>();

    private FeatureRegistry() {
    }

    /** The value FeatureHolder holds, read to make sure the registry is set up. */
    public static final class Action {
    }
}
