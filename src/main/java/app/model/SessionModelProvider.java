/*
 * Hands out a new IdentityMapper on each get or provideSession call, through a single shared
 * SessionModelProvider.
 */
package app.model;

import dagger.internal.Factory;

public final class SessionModelProvider implements Factory<IdentityMapper> {

    public static SessionModelProvider getInstance() {
        return SessionHolder.getInstance();
    }

    public static IdentityMapper provideSession() {
        return new IdentityMapper();
    }

    @Override
    public IdentityMapper get() {
        return provideSession();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so all callers share
     * one instance.
     */
    private static final class SessionHolder {

        private static final SessionModelProvider INSTANCE = new SessionModelProvider();

        static SessionModelProvider getInstance() {
            return INSTANCE;
        }
    }
}
