/*
 * Shares one scheduler factory across the process and creates the default factory lazily on first
 * use. Synchronization makes concurrent first calls create only one instance.
 */
package app.scheduling;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulerProvider {
    public interface SchedulerFactory {
        ScheduledExecutorService newSingleThreadScheduledExecutor();
    }

    private static SchedulerFactory instance;

    public static synchronized SchedulerFactory getInstance() {
        if (instance == null) {
            instance = new DefaultSchedulerFactory();
        }
        return instance;
    }
}
