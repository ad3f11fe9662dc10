/*
 * Supplies the ImageLoader by calling provideImageLoader on an AppModule instance, handing it a
 * Context, an OkHttpClient, a PicassoConfiguration, a FeatureFlagChecker and a UrlResolver. The
 * module is held directly, while the other five come from providers that get() resolves on each
 * call. provideChannel passes the module's result through checkNotNullFromProvides, so a null from
 * the module surfaces as a NullPointerException rather than a null ImageLoader.
 */
package app.injection;

import android.content.Context;

import app.image.ImageLoader;

import app.url.UrlResolver;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import account.FeatureFlagChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelFactory implements Factory<ImageLoader> {
  /**
   * The AppModule is stored as a plain object rather than a provider, so every get() calls into
   * the same module instance.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> schedulerProvider;

  private final Provider<PicassoConfiguration> storeProvider;

  private final Provider<FeatureFlagChecker> loggerProvider;

  private final Provider<UrlResolver> clockProvider;

  public ChannelFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> schedulerProvider, Provider<PicassoConfiguration> storeProvider,
      Provider<FeatureFlagChecker> loggerProvider, Provider<UrlResolver> clockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  public static ChannelFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> schedulerProvider, Provider<PicassoConfiguration> storeProvider,
      Provider<FeatureFlagChecker> loggerProvider, Provider<UrlResolver> clockProvider) {
    return new ChannelFactory(module, contextProvider, schedulerProvider, storeProvider, loggerProvider, clockProvider);
  }

  /**
   * Parameter names are shifted from the field names: schedulerProvider feeds store, storeProvider
   * feeds logger and clockProvider feeds settings. Only position keeps OkHttpClient,
   * PicassoConfiguration, FeatureFlagChecker and UrlResolver in the right slots.
   */
  public static ImageLoader provideChannel(AppModule instance, Context context, OkHttpClient store,
      PicassoConfiguration logger, FeatureFlagChecker clock, UrlResolver settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context, store, logger, clock, settings));
  }

  @Override
  public ImageLoader get() {
    // Providers are resolved left to right, in the order the module method expects, and none of
    // the results is kept between calls.
    return provideChannel(module, contextProvider.get(), schedulerProvider.get(), storeProvider.get(), loggerProvider.get(), clockProvider.get());
  }
}
