package app.http;

import v60.d_2;
import v60.g_2;

public final class ClientProvider implements d_2<HttpClientSettings> {

    public static ClientProvider getInstance() {
        // Reading ClientHolder.INSTANCE first initializes the holder, so the shared provider is
        // created lazily and only once.
        return ClientHolder.INSTANCE;
    }

    public static HttpClientSettings provideClient() {
        return g_2.d(ClientSettingsModule.INSTANCE.provideClientSettings());
    }

    @Override
    public HttpClientSettings get() {
        return provideClient();
    }

    private static final class ClientHolder {
        private static final ClientProvider INSTANCE = new ClientProvider();
    }
}
