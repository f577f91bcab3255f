/*
 * Default factory that returns a new single-thread scheduled executor from the standard Executors
 * class on every call.
 */
package app.scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class DefaultSchedulerFactory implements SchedulerProvider.SchedulerFactory {
    @Override
    public final ScheduledExecutorService newSingleThreadScheduledExecutor() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
