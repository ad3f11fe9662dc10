/*
 * Hands out a new EmailValidator on every get or provideSessionStore call, through a single shared
 * SessionStoreProvider.
 */
package app.store;

import dagger.internal.Factory;

public final class SessionStoreProvider implements Factory<EmailValidator> {

    public static SessionStoreProvider getInstance() {
        return SessionStoreHolder.getInstance();
    }

    public static EmailValidator provideSessionStore() {
        return new EmailValidator();
    }

    @Override
    public EmailValidator get() {
        return provideSessionStore();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so all callers share
     * one instance.
     */
    private static final class SessionStoreHolder {

        private static final SessionStoreProvider INSTANCE = new SessionStoreProvider();

        static SessionStoreProvider getInstance() {
            return INSTANCE;
        }
    }
}
