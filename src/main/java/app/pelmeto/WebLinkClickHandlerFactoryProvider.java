/*
 * A Dagger Factory for WebLinkClickHandler.ClickHandlerFactory with one dependency. The
 * constructor and create only store the provider, and newInstance is the one place the
 * ClickHandlerFactory is constructed.
 */
package app.pelmeto;

import app.navigation2.UrlNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Single-dependency factory. get resolves the UrlNavigator.UrlNavigatorFactory provider on every call and
 * wraps the result in a new WebLinkClickHandler.ClickHandlerFactory.
 */
public final class WebLinkClickHandlerFactoryProvider implements Factory<WebLinkClickHandler.ClickHandlerFactory> {
  private final Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory;

  public WebLinkClickHandlerFactoryProvider(Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory) {
    // No value is resolved here; get makes the first call to the provider.
    this.urlNavigatorFactory = urlNavigatorFactory;
  }

  public static WebLinkClickHandlerFactoryProvider create(
      Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory) {
    return new WebLinkClickHandlerFactoryProvider(urlNavigatorFactory);
  }

  /**
   * Callable with a UrlNavigatorFactory that is already resolved, bypassing the provider.
   */
  public static WebLinkClickHandler.ClickHandlerFactory newInstance(UrlNavigator.UrlNavigatorFactory urlNavigatorFactory) {
    return new WebLinkClickHandler.ClickHandlerFactory(urlNavigatorFactory);
  }

  @Override
  public WebLinkClickHandler.ClickHandlerFactory get() {
    return newInstance(urlNavigatorFactory.get());
  }
}
