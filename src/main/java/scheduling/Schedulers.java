/*
 * Holds process-wide RxJava schedulers, created during class initialisation and routed through
 * RxJavaPlugins so that installed hooks can replace them. The supplier classes defer construction
 * to nested holder classes. getIo applies the per-call IO hook, while getNewThread hands back the
 * stored scheduler directly.
 */
package scheduling;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Static fields are initialised in declaration order the first time Schedulers is touched. Each
 * supplier below is handed to RxJavaPlugins rather than building its scheduler here.
 */
public final class Schedulers {
    /**
     * Unless an IO init handler is installed in RxJavaPlugins, this calls the supplier at once, so
     * IoHolder and its IoScheduler are created during Schedulers initialisation.
     */
    static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());

    static final Scheduler computationScheduler =
            RxJavaPlugins.initComputationScheduler(new ComputationSupplier());


    /**
     * Taken straight from TrampolineScheduler.instance() without any init hook.
     */
    static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

    /**
     * Despite the supplier's name, TrampolineHolder builds a NewThreadScheduler, so this field
     * holds that scheduler.
     */
    static final Scheduler newThreadScheduler =
            RxJavaPlugins.initNewThreadScheduler(new TrampolineSupplier());

    static final Scheduler singleScheduler =
            RxJavaPlugins.initSingleScheduler(new SingleSupplier());

    /**
     * Runs the onIoScheduler hook on every call, so a hook installed after class initialisation
     * still changes the result.
     */
    public static Scheduler getIo() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * Returns the field as stored at class initialisation; no per-call hook is applied.
     */
    public static Scheduler getNewThread() {
        return newThreadScheduler;
    }

    static final class IoSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }
    }

    // Holder classes create each scheduler lazily on first access.
    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class ComputationSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

    static final class TrampolineSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return TrampolineHolder.instance;
        }
    }

    static final class TrampolineHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    static final class SingleSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }


}
