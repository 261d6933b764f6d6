/*
 * Gives access to the current entry and the following node of a chain.
 */
package unnamed;

public interface Chain {
    ChainEntry current();

    ChainNode next();
}
