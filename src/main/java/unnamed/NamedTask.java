/*
 * Base for scheduled tasks that carry a display name, a daemon flag, an owning scheduler and a
 * queue timestamp; subclasses supply getNanos.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTask {
    public final String name;
    public final boolean daemon;
    public Scheduler scheduler;
    public long queuedAt;

    public NamedTask(String name, boolean daemon) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // Starts at -1 until a queue time is stored.
        this.queuedAt = -1L;
    }

    public NamedTask() {
        // Always throws NullPointerException, so tasks must use the named constructor.
        throw null;
    }

    public abstract long getNanos();

    @Override
    public final String toString() {
        return this.name;
    }
}
