package app.core2;

import dagger.internal.Factory;

import app.core2.PermissionProviderImpl.PresenterState;

/**
 * Stateless, so one factory is shared; every get() returns a brand-new PresenterState, never a
 * reused one.
 */
public final class PresenterStateFactory implements Factory<PresenterState> {
    @Override
    public PresenterState get() {
        return newInstance();
    }

    public static PresenterStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PresenterState newInstance() {
        return new PresenterState();
    }

    /**
     * INSTANCE is initialized once, on the first create() call.
     */
    private static final class SingletonHolder {
        private static final PresenterStateFactory INSTANCE = new PresenterStateFactory();
    }
}
