package unnamed;

/** Where a NamedTask is queued to run. */
public interface Scheduler {
}
