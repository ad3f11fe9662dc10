/*
 * Supplies WebLinkMapper objects, which take no dependencies, through a single lazily created
 * factory.
 */
package app.singleton.factories;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<WebLinkMapper> {
  /**
   * The JVM loads this holder only on the first getInstance call, which creates the one shared
   * instance.
   */
  private static final class SingletonHolder {
    private static final NoArgFactory instance = new NoArgFactory();
  }

  @Override
  public WebLinkMapper get() {
    return newInstance();
  }

  public static NoArgFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static WebLinkMapper newInstance() {
    return new WebLinkMapper();
  }
}
