/*
 * Fills the okHttpClient field of a CtmGlideModule with a client taken from a provider.
 * injectMembers reads the provider on each call and delegates to injectLoader, which also accepts
 * a client that is already built.
 */
package app.glide;

import com.talmetec.core.ui.loaders.CtmGlideModule;

import dagger.MembersInjector;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlideModuleInjector implements MembersInjector<CtmGlideModule> {
    private final Provider<OkHttpClient> loaderProvider;

    public GlideModuleInjector(Provider<OkHttpClient> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<CtmGlideModule> create(Provider<OkHttpClient> loaderProvider) {
        return new GlideModuleInjector(loaderProvider);
    }

    @Override
    public void injectMembers(CtmGlideModule instance) {
        injectLoader(instance, loaderProvider.get());
    }

    public static void injectLoader(CtmGlideModule ctmGlideModule, OkHttpClient loader) {
        // The field is written directly from another package, so okHttpClient must stay public and
        // non-final.
        ctmGlideModule.okHttpClient = loader;
    }
}
