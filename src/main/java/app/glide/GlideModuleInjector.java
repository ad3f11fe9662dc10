package app.glide;

import com.talmetec.core.ui.loaders.CtmGlideModule;

import dagger.MembersInjector;

import okhttp3.OkHttpClient;

public final class GlideModuleInjector implements MembersInjector<CtmGlideModule> {
    /**
     * Assigns the loader straight to the module's okHttpClient field, replacing any earlier value.
     */
    public static void injectLoader(CtmGlideModule ctmGlideModule, OkHttpClient loader) {
        ctmGlideModule.okHttpClient = loader;
    }
}
