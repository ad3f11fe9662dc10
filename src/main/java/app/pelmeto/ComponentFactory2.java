package app.pelmeto;

import app.navigation2.UrlNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Single-dependency factory. get resolves the UrlNavigator.Factory provider on every call and
 * wraps the result in a new WebClickHandler.Factory.
 */
public final class ComponentFactory2 implements Factory<WebClickHandler.Factory> {
  private final Provider<UrlNavigator.Factory> urlNavigatorFactory;

  public ComponentFactory2(Provider<UrlNavigator.Factory> urlNavigatorFactory) {
    this.urlNavigatorFactory = urlNavigatorFactory;
  }

  public static ComponentFactory2 create(
      Provider<UrlNavigator.Factory> urlNavigatorFactory) {
    return new ComponentFactory2(urlNavigatorFactory);
  }

  public static WebClickHandler.Factory newInstance(UrlNavigator.Factory urlNavigatorFactory) {
    return new WebClickHandler.Factory(urlNavigatorFactory);
  }

  @Override
  public WebClickHandler.Factory get() {
    return newInstance(urlNavigatorFactory.get());
  }
}
