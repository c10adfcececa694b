// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.scheduler;

public class BukkitTask {
    private final Runnable task;
    private final long period;
    private long next;

    public BukkitTask(Runnable task, long next, long period) {
        this.task = task;
        this.next = next;
        this.period = period;
    }

    /** Runs the task when it is due at tick now; true once it is done for good. */
    public boolean run(long now) {
        if (next > now) {
            return false;
        }
        task.run();
        next += period;
        return period <= 0;
    }
}
