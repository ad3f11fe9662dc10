/*
 * Supplies a new ReviewFlowLauncher on every request, through one shared factory object that holds
 * no state.
 */
package app.base;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<ReviewFlowLauncher> {

    private static final class SingletonHolder {
        /**
         * Holder idiom: INSTANCE is built the first time create() touches this nested class.
         */
        private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }

    public static EmptyStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ReviewFlowLauncher newInstance() {
        return new ReviewFlowLauncher();
    }

    @Override
    public ReviewFlowLauncher get() {
        return newInstance();
    }
}
