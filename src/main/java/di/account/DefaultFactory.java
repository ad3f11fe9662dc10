/*
 * Hands out MembershipDataSource objects, each built with the no-argument constructor, from the
 * single factory that create() returns.
 */
package di.account;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<MembershipDataSource> {
    public static DefaultFactory create() {
        return InstanceHolder.getInstance();
    }

    public static MembershipDataSource newInstance() {
        return new MembershipDataSource();
    }

    @Override
    public MembershipDataSource get() {
        return newInstance();
    }

    /**
     * getInstance reads the holder's static field, which the JVM initializes once, on first
     * access.
     */
    private static final class InstanceHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();

        static DefaultFactory getInstance() {
            return INSTANCE;
        }
    }
}
