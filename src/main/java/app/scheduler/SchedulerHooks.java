/*
 * Each volatile hook is read once into a local per call, so a concurrent change takes effect only
 * for whole calls. createScheduler either invokes the Callable itself or hands it, unevaluated, to
 * callableHook. applyScheduler returns its input unchanged when no hook is set. Any Throwable from
 * a hook or a Callable is rethrown through ErrorWrapper.wrap.
 */
package app.scheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import rxerrors.ErrorWrapper;
import rxfunctions.RxFunction;

/**
 * Hands out schedulers, passing them through the optional hooks first when a hook is set.
 */
public final class SchedulerHooks {

    private static volatile RxFunction<Scheduler, Scheduler> hook;

    private static volatile RxFunction<Callable<Scheduler>, Scheduler> callableHook;

    static <T, R> R applyHook(RxFunction<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }

    /**
     * A hook that returns null produces the same NullPointerException message used for a null
     * Callable result.
     */
    static Scheduler applyCallableHook(RxFunction<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> value) {
        Scheduler result = applyHook(f, value);
        if (result == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return result;
    }

    /**
     * The NullPointerException thrown inside the try is also caught and passed through
     * ErrorWrapper.wrap.
     */
    static Scheduler callAndCheck(Callable<Scheduler> callable) {
        try {
            Scheduler result = callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return result;
        } catch (Throwable t) {
            throw ErrorWrapper.wrap(t);
        }
    }


    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        if (callable == null) {
            throw new NullPointerException("scheduler == null");
        }
        RxFunction<Callable<Scheduler>, Scheduler> f = callableHook;
        if (f == null) {
            return callAndCheck(callable);
        }
        return applyCallableHook(f, callable);
    }


    /**
     * Null input is rejected before the hook is read, so a hook never receives null.
     */
    public static Scheduler applyScheduler(Scheduler schedulerInstance) {
        if (schedulerInstance == null) {
            throw new NullPointerException("scheduler == null");
        }
        RxFunction<Scheduler, Scheduler> f = hook;
        if (f == null) {
            return schedulerInstance;
        }
        return applyHook(f, schedulerInstance);
    }
}
