package unnamed;

/** Provides access to a delegate. */
public interface DelegateProvider {
  /**
   * This is the only member, so an implementation needs to supply just this accessor.
   */
  DialogDelegate getDelegate();
}
