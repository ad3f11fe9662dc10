package app.performance;

import v60.d_2;

/**
 * Despite the name, this yields a TraceResultMapper. The factory itself is a lazily created
 * singleton, but every get() creates a new mapper.
 */
public final class ClockFactory implements d_2<TraceResultMapper> {
    public static ClockFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TraceResultMapper newInstance() {
        return new TraceResultMapper();
    }

    @Override
    public TraceResultMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }
}
