/*
 * Lazily builds the content object graph behind getRepository and caches each object in a field.
 * The first call creates a CinemaApi from the configuration. It wraps that in five loaders for a
 * HomeRepository, and wraps the repository in four use cases for the ContentRepository. All three
 * getters lock the same component instance. Java locks are reentrant, so the nested calls cannot
 * deadlock, and two threads cannot build a second copy.
 */
package app.di8;

import android.content.Context;

import app.api.CinemaApi;
import app.content2.ContentConfiguration;
import app.di.repository.HomeRepository;
import app.di.repository.HomeRepositoryImpl;
import app.feed.FeaturedContentSource;
import app.feed.HomeCmsItemLoader;
import app.feed.HomeFeedLoader;
import app.feed.PoliciesLoader;
import app.feed.ProductFeedUseCase;
import app.home.ContentRepository;
import app.home.ContentRepositoryImpl;
import app.home3.CarouselMapper;
import app.home3.ContentConfigMapper;
import app.home3.HomeMapper;
import app.mapping2.AppErrorMapper;
import app.mapping2.ConsumerPolicyMapper;
import app.mapping2.DefaultProvider;
import app.mapping2.HomeOrderMapper;
import app.mapping2.PolicyTypeMapper;
import app.mapping2.ProductItemMapper;
import app.mapping2.ProductsFeedMapper;
import app.mapping2.RewardsCardMapper;
import app.mapping2.ShowMoreItemMapper;
import consumers.di.ConsumersModule;
import content.domain.ContentUseCase;
import content.domain.FeaturedContentUseCase;
import content.domain.UserContentUseCase;
import content.domain.UserSettingsUseCase;
import dagger.internal.Preconditions;

/**
 * The content component (app.di8.AppComponent over ConsumersModule, DependencyModule and AppModule),
 * written out as Dagger would generate it: the builder takes the context and the content
 * configuration, each @Singleton binding (CinemaApi, ContentRepository, HomeRepository) is made once
 * per component, the mappers and use cases anew on each request.
 */
public final class DaggerContentComponent implements AppComponent {
    private final Context context;

    private final ContentConfiguration contentConfiguration;

    /**
     * Created with the component and used only to make the CinemaApi.
     */
    private final ConsumersModule consumersModule = new ConsumersModule();

    /**
     * Null until first requested. Read and written only inside the synchronized getters.
     */
    private CinemaApi cinemaApi;

    private HomeRepository homeRepository;

    private ContentRepository contentRepository;

    private DaggerContentComponent(Context context, ContentConfiguration contentConfiguration) {
        this.context = context;
        this.contentConfiguration = contentConfiguration;
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    private synchronized CinemaApi cinemaApi() {
        if (cinemaApi == null) {
            // checkNotNullFromProvides throws if the module returns null. The field then stays
            // null, so the next call tries again.
            cinemaApi = Preconditions.checkNotNullFromProvides(consumersModule.provideConsumers(contentConfiguration,
                new ContentConfigMapper(context, new app.mapping2.ContentConfigMapper())));
        }
        return cinemaApi;
    }

    private synchronized HomeRepository homeRepository() {
        if (homeRepository == null) {
            // cinemaApi() is called five times here. The first call builds it and the rest return
            // the cached one, so all five loaders share one CinemaApi. Each loader gets its own
            // new mapper instances.
            homeRepository = Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindStore(new HomeRepositoryImpl(
                new FeaturedContentSource(cinemaApi(), new DefaultProvider()),
                new HomeFeedLoader(cinemaApi(), new HomeMapper(new HomeOrderMapper(), new RewardsCardMapper())),
                new HomeCmsItemLoader(cinemaApi(), new CarouselMapper()),
                new ProductFeedUseCase(cinemaApi(), new ProductsFeedMapper(new ProductItemMapper(), new ShowMoreItemMapper())),
                new PoliciesLoader(cinemaApi(), new ConsumerPolicyMapper(new PolicyTypeMapper())))));
        }
        return homeRepository;
    }

    @Override
    public synchronized ContentRepository getRepository() {
        if (contentRepository == null) {
            // All four use cases receive the same cached HomeRepository. Each call after the first
            // returns this cached ContentRepository, so repeated requests yield one object.
            contentRepository = Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindRepository(new ContentRepositoryImpl(
                new ContentUseCase(homeRepository()),
                new UserContentUseCase(homeRepository()),
                new UserSettingsUseCase(homeRepository()),
                new FeaturedContentUseCase(homeRepository()),
                new AppErrorMapper())));
        }
        return contentRepository;
    }

    private static final class Builder implements AppComponent.Builder {
        private Context context;

        private ContentConfiguration contentConfiguration;

        @Override
        public Builder context(Context context) {
            // Rejects null at once with an exception, rather than failing later in build().
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder setContentConfiguration(ContentConfiguration contentConfiguration) {
            this.contentConfiguration = Preconditions.checkNotNull(contentConfiguration);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming the missing type if a setter was never called.
            // For example, building without context() fails here before any component exists.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(contentConfiguration, ContentConfiguration.class);
            // Each build() makes a separate component, so singletons are not shared between
            // components built from this builder.
            return new DaggerContentComponent(context, contentConfiguration);
        }
    }
}
