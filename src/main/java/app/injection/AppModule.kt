package app.injection

import android.app.Application
import android.content.Context
import account.AppFeature
import account.FeatureFlagChecker
import app.glide.GlideImageLoaderProvider
import app.glide.PicassoImageLoaderProvider
import app.image.ImageLoader
import app.url.UrlResolver
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import app.consent.CauseMessageFormatter
import app.consent.CrashlyticsErrorLogger
import app.logging.AppLogger
import app.lorrabex.EmissionFilterFactory
import app.lorrabex.SchedulingTransformer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import concurrency.SchedulerProvider
import dagger.Module
import dagger.Provides
import environment.EnvironmentResolver
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The one module built from outside the graph: the Application passes itself in, so the
 * Application and its Context are bound here.
 */
@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext(): Context = application

    @Provides
    fun provideSchedulers(schedulerProvider: SchedulerProvider): EmissionFilterFactory =
        SchedulingTransformer.Factory(schedulerProvider)

    /**
     * No endpoint in the tree is marked as carrying customer identifiers, so no url is redacted.
     */
    @Provides
    @Singleton
    fun provideErrorLogger(
        environmentResolver: EnvironmentResolver,
        causeMessageFormatter: CauseMessageFormatter,
    ): AppLogger = CrashlyticsErrorLogger(FirebaseCrashlytics.getInstance(), hashSetOf(), causeMessageFormatter)

    /**
     * Glide when the GLIDE feature is on, otherwise Picasso on the shared HTTP client; both resolve
     * image paths through the UrlResolver.
     */
    @Provides
    @Singleton
    fun provideImageLoader(
        context: Context,
        okHttpClient: OkHttpClient,
        picassoConfiguration: PicassoConfiguration,
        featureFlagChecker: FeatureFlagChecker,
        urlResolver: UrlResolver,
    ): ImageLoader = if (featureFlagChecker.isFeatureEnabled(AppFeature.GLIDE)) {
        GlideImageLoaderProvider(context, urlResolver)
    } else {
        PicassoImageLoaderProvider(Picasso.Builder(context).downloader(OkHttp3Downloader(okHttpClient)).build(), urlResolver)
    }
}
