/*
 * Supplies the ComparisonConfiguration by passing an SsoConfigFactory from its provider to
 * ComparisonModule.INSTANCE.provideComparisonConfiguration. get() resolves the provider and calls
 * provideImageCache on every call. checkNotNullFromProvides throws a NullPointerException if the
 * module returns null.
 */
package app.injection;

import javax.inject.Provider;

import app.enquiry.ComparisonConfiguration;

import app.config3.SsoConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageCacheFactory implements Factory<ComparisonConfiguration> {
  private final Provider<SsoConfigFactory> cacheProvider;

  public ImageCacheFactory(Provider<SsoConfigFactory> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static ImageCacheFactory create(Provider<SsoConfigFactory> cacheProvider) {
    return new ImageCacheFactory(cacheProvider);
  }

  public static ComparisonConfiguration provideImageCache(SsoConfigFactory cache) {
    return Preconditions.checkNotNullFromProvides(ComparisonModule.INSTANCE.provideComparisonConfiguration(cache));
  }

  @Override
  public ComparisonConfiguration get() {
    return provideImageCache(cacheProvider.get());
  }
}
