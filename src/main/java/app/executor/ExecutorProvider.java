/*
 * Exposes a shared ExecutorFactory through getFactory. The default factory builds a pool with a
 * single worker thread that exits after a minute idle. The pool is wrapped so callers cannot
 * reconfigure it.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

  private static class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    public ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode) {
      return createPool(1, threadFactory, powerMode);
    }

    public ExecutorService createPool(int maxSize, ThreadFactory threadFactory, PowerMode powerMode) {
      // Core and max size are both maxSize, and the LinkedBlockingQueue is unbounded, so the pool
      // never grows past maxSize and extra tasks wait in the queue.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(
          maxSize, maxSize,
          60L, TimeUnit.SECONDS,
          new LinkedBlockingQueue<Runnable>(),
          threadFactory
      );
      // Lets even core threads end after 60 seconds idle, so an idle pool keeps no threads alive.
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
    }
  }

  private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

  /**
   * Volatile so a read on any thread sees the latest factory assigned.
   */
  private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

  public static ExecutorFactory getFactory() {
    return factory;
  }

}
