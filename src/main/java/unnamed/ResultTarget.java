package unnamed;

/** What a result is delivered to. */
public interface ResultTarget {
}
