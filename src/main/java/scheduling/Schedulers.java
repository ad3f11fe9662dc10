package scheduling;

import app.function.q_2;

import io.reactivex.rxjava3.core.Scheduler;

import r80.b_2;
import r80.d_2;
import r80.e_2;
import r80.m_2;
import r80.n_2;

import y80.a_2;

/**
 * Static fields are initialised in declaration order the first time Schedulers is touched. Each
 * supplier below is handed to a_2 rather than building its scheduler here.
 */
public final class Schedulers {
    static final Scheduler ioScheduler = a_2.h(new IoSupplier());

    static final Scheduler computationScheduler =
            a_2.e(new ComputationSupplier());


    static final Scheduler trampolineScheduler =
            a_2.f(new TrampolineSupplier());

    static final Scheduler newThreadScheduler = n_2.h();

    static final Scheduler singleScheduler =
            a_2.g(new SingleSupplier());

    public static Scheduler getIo() {
        return a_2.r(computationScheduler);
    }

    public static Scheduler getNewThread() {
        return newThreadScheduler;
    }

    /**
     * get() always returns the one holder instance, so repeated calls never build a second
     * scheduler of this kind.
     */
    static final class IoSupplier implements q_2<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }
    }

    // Holder classes create each scheduler lazily on first access.
    static final class IoHolder {
        static final Scheduler instance = new m_2();
    }

    static final class ComputationSupplier implements q_2<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final Scheduler instance = new b_2();
    }

    static final class TrampolineSupplier implements q_2<Scheduler> {
        @Override
        public Scheduler get() {
            return TrampolineHolder.instance;
        }
    }

    static final class TrampolineHolder {
        static final Scheduler instance = new d_2();
    }

    static final class SingleSupplier implements q_2<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }
    }

    static final class SingleHolder {
        static final Scheduler instance = new e_2();
    }


}
