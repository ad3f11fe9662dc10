/*
 * Supplies AdobeErrorReporter instances: get takes an AppLogger from the held provider and passes
 * it through newInstance to the reporter's constructor, making a new reporter on each call.
 */
package app.adobe;

import app.logging.AppLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<AdobeErrorReporter> {
  private final Provider<AppLogger> provider;

  public MapperFactory(Provider<AppLogger> provider) {
    this.provider = provider;
  }

  @Override
  public AdobeErrorReporter get() {
    return newInstance(provider.get());
  }

  public static MapperFactory create(Provider<AppLogger> provider) {
    return new MapperFactory(provider);
  }

  public static AdobeErrorReporter newInstance(AppLogger phoenixLogger) {
    return new AdobeErrorReporter(phoenixLogger);
  }
}
