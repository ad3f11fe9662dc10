/*
 * Supplies AccountDomainContract objects through one shared factory: get delegates to newInstance,
 * which calls the constructor each time, so every request gets a new contract.
 */
package account3;

import dagger.internal.Factory;

public final class AccessorFactory implements Factory<AccountDomainContract> {

    /**
     * The holder is loaded only when getInstance first runs, and the JVM initializes a class once,
     * so INSTANCE is created a single time.
     */
    private static final class AccessorHolder {
        private static final AccessorFactory INSTANCE = new AccessorFactory();
    }

    public static AccessorFactory getInstance() {
        return AccessorHolder.INSTANCE;
    }

    public static AccountDomainContract newInstance() {
        return new AccountDomainContract();
    }

    @Override
    public AccountDomainContract get() {
        return newInstance();
    }
}
