/*
 * Supplies MusicEventsRepository objects to Dagger, each built around the MusicEventsApi its
 * provider returns when get() runs.
 */
package app.injection.network;

import dagger.internal.Factory;
import api.MusicEventsApi;

import javax.inject.Provider;

public final class ResponseFactory implements Factory<MusicEventsRepository> {
    private final Provider<MusicEventsApi> musicEventsApiProvider;

    public ResponseFactory(Provider<MusicEventsApi> provider) {
        this.musicEventsApiProvider = provider;
    }

    public static ResponseFactory create(Provider<MusicEventsApi> provider) {
        return new ResponseFactory(provider);
    }

    public static MusicEventsRepository newInstance(MusicEventsApi musicEventsApi) {
        return new MusicEventsRepository(musicEventsApi);
    }

    @Override
    public MusicEventsRepository get() {
        // Nothing is cached here: each call builds a new repository, though the API object may be
        // shared if its provider is scoped.
        return newInstance(this.musicEventsApiProvider.get());
    }
}
