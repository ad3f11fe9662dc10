/*
 * Dagger factory that builds a BrowserInfoProvider from a Context. It resolves the Context
 * provider anew on each get() call and constructs a fresh instance every time.
 */
package app.core2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextHelperFactory implements Factory<BrowserInfoProvider> {
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHelperFactory create(Provider<Context> contextProvider) {
        return new ContextHelperFactory(contextProvider);
    }

    /**
     * Lets callers that already hold a Context bypass the provider.
     */
    public static BrowserInfoProvider newInstance(Context context) {
        return new BrowserInfoProvider(context);
    }

    @Override
    public BrowserInfoProvider get() {
        return newInstance(contextProvider.get());
    }
}
