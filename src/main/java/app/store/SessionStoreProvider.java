package app.store;

import v60.d_2;

public final class SessionStoreProvider implements d_2<EmailValidator> {

    public static SessionStoreProvider getInstance() {
        return SessionStoreHolder.getInstance();
    }

    /**
     * Not cached: each call, including one via get(), returns a separate EmailValidator instance.
     */
    public static EmailValidator provideSessionStore() {
        return new EmailValidator();
    }

    @Override
    public EmailValidator get() {
        return provideSessionStore();
    }

    private static final class SessionStoreHolder {

        private static final SessionStoreProvider INSTANCE = new SessionStoreProvider();

        static SessionStoreProvider getInstance() {
            return INSTANCE;
        }
    }
}
