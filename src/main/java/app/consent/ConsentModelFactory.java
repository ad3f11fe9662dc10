package app.consent;

import v60.d_2;

/**
 * One shared factory instance; each get() returns a new CauseMessageFormatter.
 */
public final class ConsentModelFactory implements d_2<CauseMessageFormatter> {
    public static ConsentModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CauseMessageFormatter get() {
        return create();
    }

    public static CauseMessageFormatter create() {
        return new CauseMessageFormatter();
    }

    private static final class InstanceHolder {
        private static final ConsentModelFactory INSTANCE = new ConsentModelFactory();
    }
}
