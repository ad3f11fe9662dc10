package app.injection;

import android.content.Context;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import javax.inject.Provider;

import v60.d_2;
import v60.g_2;

/**
 * Every get() resolves a Context and hands it to NetworkModule. The provider decides which Context
 * that is.
 */
public final class NetworkInfoFactory implements d_2<NetworkInformationProvider> {
  private final Provider<Context> contextProvider;

  public NetworkInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkInfoFactory create(Provider<Context> contextProvider) {
    return new NetworkInfoFactory(contextProvider);
  }

  public static NetworkInformationProvider provideNetworkInformation(Context context) {
    // The NetworkModule result passes through g_2.d before it is returned.
    return g_2.d(NetworkModule.INSTANCE.provideNetworkInformation(context));
  }

  @Override
  public NetworkInformationProvider get() {
    return provideNetworkInformation(contextProvider.get());
  }
}
