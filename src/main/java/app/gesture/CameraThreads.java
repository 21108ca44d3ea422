/*
 * Shared background threads for the camera code: a fixed pool sized to the CPU count runs one-shot
 * tasks, and one Timer runs a repeating task every 2000 ms.
 */
package app.gesture;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraThreads {
    public static int cpuCount = Runtime.getRuntime().availableProcessors();
    public static ExecutorService executor = Executors.newFixedThreadPool(cpuCount);
    public static Timer timer;

    /**
     * Only one timer exists at a time; while it runs, a new call returns it and drops the given
     * runnable.
     */
    public static Timer scheduleTimer(Runnable runnable) {
        Timer timer2 = timer;
        if (timer2 != null) {
            return timer2;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new ScheduledRunTask(runnable), 0, 2000);
        return timer;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void cancelTimer() {
        Timer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
            // Nulling it lets the next scheduleTimer build a new Timer, since a cancelled Timer
            // cannot be reused.
            timer = null;
        }
    }
}
