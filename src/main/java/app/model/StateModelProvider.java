/*
 * Hands out a new ReverseIdentityMapper on each get or provideState call, through a single shared
 * StateModelProvider.
 */
package app.model;

import dagger.internal.Factory;

public final class StateModelProvider implements Factory<ReverseIdentityMapper> {

    public static StateModelProvider getInstance() {
        return StateHolder.getInstance();
    }

    public static ReverseIdentityMapper provideState() {
        return new ReverseIdentityMapper();
    }

    @Override
    public ReverseIdentityMapper get() {
        return provideState();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so all callers share
     * one instance.
     */
    private static final class StateHolder {

        private static final StateModelProvider INSTANCE = new StateModelProvider();

        static StateModelProvider getInstance() {
            return INSTANCE;
        }
    }
}
