package app.moshi;

import app.booking.ConsumersConfiguration;
import app.openid.auth.OpenIdBaseUrls;
import app.openid.auth.OpenIdRetrofitApi;

import s90.y_2;

import v60.d_2;
import v60.g_2;

public final class ApiServiceProvider implements d_2<OpenIdRetrofitApi> {

    /**
     * Builds the API from the given arguments on each call, passing them through to the module as
     * they are.
     */
    public static OpenIdRetrofitApi provideApiService(ConsumersConfiguration configuration, OpenIdBaseUrls baseUrls, y_2 client) {
        return g_2.d(OpenIdModule.providers.provideOpenIdRetrofitApi(configuration, baseUrls, client));
    }

    @Override
    public OpenIdRetrofitApi get() {
        return null;
    }
}
