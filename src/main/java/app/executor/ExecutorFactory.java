/*
 * Contract for building an ExecutorService from a thread factory and a power mode.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
  ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode);
}
