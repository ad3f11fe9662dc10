package app.scope;

import v60.d_2;

/**
 * One shared factory instance, but get() builds a new CoroutineScopeHolder on every call. The
 * product is never cached.
 */
public final class SingletonFactory implements d_2<CoroutineScopeHolder> {
    public static SingletonFactory getInstance() {
        return InstanceHolder.instance();
    }

    @Override
    public CoroutineScopeHolder get() {
        return create();
    }

    public static CoroutineScopeHolder create() {
        return new CoroutineScopeHolder();
    }

    /**
     * The nested holder is initialised on first use of getInstance(), so the single instance is
     * created lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory instance() {
            return INSTANCE;
        }
    }
}
