/*
 * Supplies TraceResultMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package app.performance;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<TraceResultMapper> {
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

    /**
     * The JVM initializes this holder class once, on first access, so every create() call returns
     * the same factory.
     */
    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }
}
