package app.core2;

import dagger.internal.Factory;

import app.core2.PermissionProviderImpl.PermissionResultMapper;

/**
 * Stateless, so one factory is shared; every get() returns a brand-new PermissionResultMapper, never a
 * reused one.
 */
public final class PresenterStateFactory implements Factory<PermissionResultMapper> {
    @Override
    public PermissionResultMapper get() {
        return newInstance();
    }

    public static PresenterStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PermissionResultMapper newInstance() {
        return new PermissionResultMapper();
    }

    /**
     * INSTANCE is initialized once, on the first create() call.
     */
    private static final class SingletonHolder {
        private static final PresenterStateFactory INSTANCE = new PresenterStateFactory();
    }
}
