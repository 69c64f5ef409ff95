/*
 * Holds one process-wide pair of executors, created eagerly when the class loads. The background
 * ExecutorService is visible only within the package, while the lightweight Executor is public;
 * both are built by ExecutorFactory.
 */
package tasks;

import executors.ExecutorFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    private final ExecutorService backgroundExecutor;
    private final Executor lightweightExecutor;

    private TaskExecutors() {
        this.backgroundExecutor = ExecutorFactory.createBackgroundExecutor();
        new DirectExecutor();
        this.lightweightExecutor = ExecutorFactory.createLightweightExecutor();
    }

    static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    public static Executor getLightweightExecutor() {
        return INSTANCE.lightweightExecutor;
    }


    /**
     * 功能描述:不开启线程，直接执行Runnable的线程池
     */
    static final class DirectExecutor implements Executor {
        DirectExecutor() {
        }

        @Override
        public final void execute(Runnable runnable) {
            // Runs the task on the calling thread, so the caller blocks until it finishes and sees
            // any exception it throws.
            runnable.run();
        }
    }
}
