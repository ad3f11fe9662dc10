package app.singleton.factories;

import v60.d_2;

public final class NoArgFactory implements d_2<WebLinkMapper> {
  /**
   * Class initialization creates the one shared factory on the first getInstance(). get() still
   * returns a new mapper each time.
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
