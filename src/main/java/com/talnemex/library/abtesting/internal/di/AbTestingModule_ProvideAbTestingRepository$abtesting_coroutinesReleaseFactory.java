/*
 * Supplies the AbTestingRepository binding by taking an AbTestingRepositoryImpl from implProvider
 * and passing it through AbTestingModule.provideAbTestingRepository; get delegates to the static
 * method, which callers with an implementation in hand can also use directly.
 */
package com.talnemex.library.abtesting.internal.di;

import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;
import com.talnemex.library.abtesting.internal.repository.AbTestingRepositoryImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbTestingModule_ProvideAbTestingRepository$abtesting_coroutinesReleaseFactory implements Factory<AbTestingRepository> {
    private final Provider<AbTestingRepositoryImpl> implProvider;

    public AbTestingModule_ProvideAbTestingRepository$abtesting_coroutinesReleaseFactory(Provider<AbTestingRepositoryImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static AbTestingModule_ProvideAbTestingRepository$abtesting_coroutinesReleaseFactory create(Provider<AbTestingRepositoryImpl> implProvider) {
        return new AbTestingModule_ProvideAbTestingRepository$abtesting_coroutinesReleaseFactory(implProvider);
    }

    public static AbTestingRepository provideAbTestingRepository$abtesting_coroutinesRelease(AbTestingRepositoryImpl impl) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // repository downstream.
        return Preconditions.checkNotNullFromProvides(AbTestingModule.INSTANCE.provideAbTestingRepository(impl));
    }

    @Override
    public AbTestingRepository get() {
        // No caching here; the component wraps this factory in DoubleCheck so all use cases share
        // one repository.
        return provideAbTestingRepository$abtesting_coroutinesRelease(implProvider.get());
    }

}
