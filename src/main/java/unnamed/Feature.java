package unnamed;

/** A named feature that the running system may or may not support. */
public interface Feature {
    String getName();

    boolean isSupported();
}
