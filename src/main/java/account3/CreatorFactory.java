/*
 * Supplies AccountNavigation objects through one shared factory; get delegates to newInstance, so
 * each call builds a new navigation object and nothing is cached.
 */
package account3;

import dagger.internal.Factory;

public final class CreatorFactory implements Factory<AccountNavigation> {

    /**
     * INSTANCE is created when getInstance first touches this holder class, once per class loader.
     */
    private static final class CreatorHolder {
        private static final CreatorFactory INSTANCE = new CreatorFactory();
    }

    public static CreatorFactory getInstance() {
        return CreatorHolder.INSTANCE;
    }

    public static AccountNavigation newInstance() {
        return new AccountNavigation();
    }

    @Override
    public AccountNavigation get() {
        return newInstance();
    }
}
