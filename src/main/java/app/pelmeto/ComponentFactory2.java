package app.pelmeto;

import app.navigation2.UrlNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Single-dependency factory. get resolves the UrlNavigator.UrlNavigatorFactory provider on every call and
 * wraps the result in a new WebLinkClickHandler.ClickHandlerFactory.
 */
public final class ComponentFactory2 implements Factory<WebLinkClickHandler.ClickHandlerFactory> {
  private final Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory;

  public ComponentFactory2(Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory) {
    this.urlNavigatorFactory = urlNavigatorFactory;
  }

  public static ComponentFactory2 create(
      Provider<UrlNavigator.UrlNavigatorFactory> urlNavigatorFactory) {
    return new ComponentFactory2(urlNavigatorFactory);
  }

  public static WebLinkClickHandler.ClickHandlerFactory newInstance(UrlNavigator.UrlNavigatorFactory urlNavigatorFactory) {
    return new WebLinkClickHandler.ClickHandlerFactory(urlNavigatorFactory);
  }

  @Override
  public WebLinkClickHandler.ClickHandlerFactory get() {
    return newInstance(urlNavigatorFactory.get());
  }
}
