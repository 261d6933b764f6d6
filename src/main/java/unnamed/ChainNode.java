package unnamed;

/** A node of a Chain, following another. */
public interface ChainNode {
}
