/*
 * TimerTask adapter that runs the wrapped Runnable on each timer tick.
 */
package app.gesture;

import java.util.TimerTask;

public final class ScheduledRunTask extends TimerTask {
    public final Runnable task;

    public ScheduledRunTask(Runnable runnable) {
        this.task = runnable;
    }

    public void run() {
        this.task.run();
    }
}
