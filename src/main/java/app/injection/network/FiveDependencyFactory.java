/*
 * Creates MusicVideoTokenRepository objects for Dagger from five dependencies: a VideoTokenApi, an
 * ApiErrorMapper, an EnvironmentResolver, a Gson instance and a FirebaseEventsTracker. Only
 * providers are stored. get() resolves all five and passes them to newInstance, which calls the
 * repository constructor, so each call yields a new repository.
 */
package app.injection.network;

import dagger.internal.Factory;
import environment.EnvironmentResolver;
import api.errors.ApiErrorMapper;
import app.firebase.tracking.FirebaseEventsTracker;
import com.google.gson.Gson;
import api.VideoTokenApi;

import javax.inject.Provider;

public final class FiveDependencyFactory implements Factory<MusicVideoTokenRepository> {
    private final Provider<VideoTokenApi> videoTokenApiProvider;

    private final Provider<ApiErrorMapper> apiErrorMapperProvider;

    private final Provider<EnvironmentResolver> environmentResolverProvider;

    /**
     * Provides the Gson object that is passed fourth to the repository constructor.
     */
    private final Provider<Gson> dispatcherProvider;

    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

    /**
     * Parameters are positional and stored unresolved; the order here is the order that
     * newInstance and the repository constructor expect.
     */
    public FiveDependencyFactory(Provider<VideoTokenApi> provider, Provider<ApiErrorMapper> provider2, Provider<EnvironmentResolver> provider3, Provider<Gson> provider4, Provider<FirebaseEventsTracker> provider5) {
        this.videoTokenApiProvider = provider;
        this.apiErrorMapperProvider = provider2;
        this.environmentResolverProvider = provider3;
        this.dispatcherProvider = provider4;
        this.firebaseEventsTrackerProvider = provider5;
    }

    public static FiveDependencyFactory create(Provider<VideoTokenApi> provider, Provider<ApiErrorMapper> provider2, Provider<EnvironmentResolver> provider3, Provider<Gson> provider4, Provider<FirebaseEventsTracker> provider5) {
        return new FiveDependencyFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static MusicVideoTokenRepository newInstance(VideoTokenApi videoTokenApi, ApiErrorMapper apiErrorMapper, EnvironmentResolver environmentResolver, Gson dispatcher, FirebaseEventsTracker firebaseEventsTracker) {
        return new MusicVideoTokenRepository(videoTokenApi, apiErrorMapper, environmentResolver, dispatcher, firebaseEventsTracker);
    }

    @Override
    public MusicVideoTokenRepository get() {
        // Resolves the providers in field order; a provider that throws aborts the build and the
        // exception propagates.
        return newInstance(this.videoTokenApiProvider.get(), this.apiErrorMapperProvider.get(), this.environmentResolverProvider.get(), this.dispatcherProvider.get(), this.firebaseEventsTrackerProvider.get());
    }
}
