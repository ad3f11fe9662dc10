/*
 * Supplies HttpClientSettings from ClientSettingsModule.provideClientSettings through one shared
 * ClientProvider instance, and rejects a null result.
 */
package app.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<HttpClientSettings> {

    public static ClientProvider getInstance() {
        return ClientHolder.INSTANCE;
    }

    public static HttpClientSettings provideClient() {
        // checkNotNullFromProvides throws a NullPointerException instead of returning a null
        // settings object.
        return Preconditions.checkNotNullFromProvides(ClientSettingsModule.INSTANCE.provideClientSettings());
    }

    @Override
    public HttpClientSettings get() {
        return provideClient();
    }

    /**
     * Holds the single ClientProvider, which the JVM creates once, on the first getInstance call.
     */
    private static final class ClientHolder {
        private static final ClientProvider INSTANCE = new ClientProvider();
    }
}
