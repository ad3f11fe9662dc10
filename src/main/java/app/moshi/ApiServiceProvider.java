/*
 * Builds an OpenIdRetrofitApi from a consumers configuration, OpenID base URLs and an OkHttpClient
 * through OpenIdModule.Companion.provideOpenIdService.
 */
package app.moshi;

import app.booking.ConsumersConfiguration;
import app.openid.auth.OpenIdBaseUrls;
import app.openid.auth.OpenIdRetrofitApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory<OpenIdRetrofitApi> {

    /**
     * Callers pass the inputs in directly, since the class stores no providers; a null service
     * causes a NullPointerException.
     */
    public static OpenIdRetrofitApi provideApiService(ConsumersConfiguration configuration, OpenIdBaseUrls baseUrls, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(OpenIdModule.Companion.provideOpenIdService(configuration, baseUrls, client));
    }

    @Override
    public OpenIdRetrofitApi get() {
        return null;
    }
}
