package app.mapping2;

import v60.d_2;

public final class AppErrorMapperFactory implements d_2<AppErrorMapper> {
  @Override
  public AppErrorMapper get() {
    return newInstance();
  }

  public static AppErrorMapperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static AppErrorMapper newInstance() {
    return new AppErrorMapper();
  }

  private static final class SingletonHolder {
    private static final AppErrorMapperFactory INSTANCE = new AppErrorMapperFactory();

    static AppErrorMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
