/*
 * Supplies AbTestingCoroutines to Dagger by resolving one AbTestingClient from its provider and
 * wrapping it: get() does the lookup and newInstance does the construction.
 */
package com.talnemex.library.abtesting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbTestingCoroutines_Factory implements Factory<AbTestingCoroutines> {
    private final Provider<AbTestingClient> abTestingClientProvider;

    public AbTestingCoroutines_Factory(Provider<AbTestingClient> abTestingClientProvider) {
        this.abTestingClientProvider = abTestingClientProvider;
    }

    public static AbTestingCoroutines_Factory create(
            Provider<AbTestingClient> abTestingClientProvider) {
        return new AbTestingCoroutines_Factory(abTestingClientProvider);
    }

    public static AbTestingCoroutines newInstance(AbTestingClient abTestingClient) {
        return new AbTestingCoroutines(abTestingClient);
    }

    @Override
    public AbTestingCoroutines get() {
        // The client provider is consulted again on each get() call, and each call returns a new
        // AbTestingCoroutines.
        return newInstance(abTestingClientProvider.get());
    }
}
