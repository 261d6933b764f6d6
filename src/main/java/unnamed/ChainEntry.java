package unnamed;

/** An entry held by a node of a Chain. */
public interface ChainEntry {
}
