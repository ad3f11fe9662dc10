/*
 * Supplies new EnvironmentNameMapper objects through Dagger's Factory; get and create build one
 * per call, while getInstance returns the single factory held by InstanceHolder.
 */
package app.json;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<EnvironmentNameMapper> {
    public static ManagerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public EnvironmentNameMapper get() {
        return create();
    }

    public static EnvironmentNameMapper create() {
        return new EnvironmentNameMapper();
    }

    private static final class InstanceHolder {
        private static final ManagerFactory INSTANCE = new ManagerFactory();
    }
}
