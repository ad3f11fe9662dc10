/*
 * Supplies the NetworkInformationProvider by passing a Context to
 * NetworkModule2.Companion.ConnectivityRepository. get() resolves the Context provider each time
 * and calls provideNetworkInformation, and no result is kept between calls.
 */
package app.injection;

import android.content.Context;

import com.talmetec.core.domain.providers.NetworkInformationProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkInfoFactory implements Factory<NetworkInformationProvider> {
  private final Provider<Context> contextProvider;

  public NetworkInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkInfoFactory create(Provider<Context> contextProvider) {
    return new NetworkInfoFactory(contextProvider);
  }

  public static NetworkInformationProvider provideNetworkInformation(Context context) {
    // The NetworkModule result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule2.Companion.ConnectivityRepository(context));
  }

  @Override
  public NetworkInformationProvider get() {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of handing null to the caller.
    return provideNetworkInformation(contextProvider.get());
  }
}
