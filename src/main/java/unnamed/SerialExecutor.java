package unnamed;

/** Runs its tasks one after another; scheduleNext starts the next queued task. */
public interface SerialExecutor {
    void scheduleNext();
}
