package unnamed;

/** Holds the registry's action; loading this class sets the registry up. */
public final class FeatureHolder {
    public static final FeatureRegistry.Action ACTION = new FeatureRegistry.Action();

    private FeatureHolder() {
    }
}
