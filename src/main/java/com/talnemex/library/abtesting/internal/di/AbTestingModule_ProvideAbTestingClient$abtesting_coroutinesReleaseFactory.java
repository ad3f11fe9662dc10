/*
 * Supplies the AbTestingClient binding by taking an AbTestingClientImpl from implProvider and
 * passing it through AbTestingModule.provideAbTestingClient; get only delegates to the static
 * method, which can also be called directly with an implementation in hand.
 */
package com.talnemex.library.abtesting.internal.di;

import com.talnemex.library.abtesting.AbTestingClient;
import com.talnemex.library.abtesting.AbTestingClientImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbTestingModule_ProvideAbTestingClient$abtesting_coroutinesReleaseFactory implements Factory<AbTestingClient> {
    private final Provider<AbTestingClientImpl> implProvider;

    public AbTestingModule_ProvideAbTestingClient$abtesting_coroutinesReleaseFactory(Provider<AbTestingClientImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static AbTestingModule_ProvideAbTestingClient$abtesting_coroutinesReleaseFactory create(Provider<AbTestingClientImpl> implProvider) {
        return new AbTestingModule_ProvideAbTestingClient$abtesting_coroutinesReleaseFactory(implProvider);
    }

    /**
     * Throws a NullPointerException if the module method returns null, so consumers of
     * AbTestingClient never receive null.
     */
    public static AbTestingClient provideAbTestingClient$abtesting_coroutinesRelease(AbTestingClientImpl impl) {
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideAbTestingClient(impl));
    }

    @Override
    public AbTestingClient get() {
        // Asks implProvider again on every call; the single shared client comes from the
        // DoubleCheck the component puts around this factory.
        return provideAbTestingClient$abtesting_coroutinesRelease(implProvider.get());
    }

}
