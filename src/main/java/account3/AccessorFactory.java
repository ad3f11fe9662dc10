package account3;

import v60.d_2;

public final class AccessorFactory implements d_2<AccountDomainContract> {

    /**
     * The JVM runs this initialiser once, on first getInstance(), with no explicit locking.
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

    /**
     * Returns a new AccountDomainContract on every call; the factory holds no state.
     */
    @Override
    public AccountDomainContract get() {
        return newInstance();
    }
}
