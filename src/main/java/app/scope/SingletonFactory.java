/*
 * Supplies new CoroutineScopeHolder objects through Dagger's Factory with no inputs. getInstance
 * goes through InstanceHolder.instance, and the JVM builds the single factory, with thread-safe
 * class initialization, the first time that nested class is used.
 */
package app.scope;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<CoroutineScopeHolder> {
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

    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory instance() {
            return INSTANCE;
        }
    }
}
