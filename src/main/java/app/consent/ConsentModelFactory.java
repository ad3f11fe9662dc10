/*
 * Supplies new CauseMessageFormatter objects through Dagger's Factory interface with no inputs,
 * while getInstance always returns the one shared factory held by InstanceHolder.
 */
package app.consent;

import dagger.internal.Factory;

public final class ConsentModelFactory implements Factory<CauseMessageFormatter> {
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
