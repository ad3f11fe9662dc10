package app.di.context;

import android.content.Context;

import javax.inject.Provider;

import v60.d_2;

public final class ConnectorFactory implements d_2<AppConfigurationFactory> {
  private final Provider<Context> contextProvider;

  public ConnectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectorFactory create(Provider<Context> contextProvider) {
    return new ConnectorFactory(contextProvider);
  }

  public static AppConfigurationFactory provide(Context context) {
    return new AppConfigurationFactory(context);
  }

  @Override
  public AppConfigurationFactory get() {
    return provide(contextProvider.get());
  }
}
