/*
 * Dagger factory that builds IdentityJsonAdapter by constructor injection. Each get() fetches a
 * Moshi instance, a ReverseIdentityMapper and an IdentityMapper from their providers and passes
 * them to a new adapter. No module is involved.
 */
package renrelix;

import com.talnemex.library.consumers.internal.common.moshi.adapters.IdentityJsonAdapter;
import com.squareup.moshi.Moshi;

import app.model.IdentityMapper;
import app.model.ReverseIdentityMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdentityJsonAdapterFactory implements Factory<IdentityJsonAdapter> {
  private final Provider<Moshi> moshiProvider;
  private final Provider<ReverseIdentityMapper> adapterProvider;
  private final Provider<IdentityMapper> listenerProvider;

  public IdentityJsonAdapterFactory(Provider<Moshi> provider, Provider<ReverseIdentityMapper> provider2, Provider<IdentityMapper> provider3) {
    this.moshiProvider = provider;
    this.adapterProvider = provider2;
    this.listenerProvider = provider3;
  }

  public static IdentityJsonAdapterFactory create(Provider<Moshi> provider, Provider<ReverseIdentityMapper> provider2, Provider<IdentityMapper> provider3) {
    return new IdentityJsonAdapterFactory(provider, provider2, provider3);
  }

  public static IdentityJsonAdapter newInstance(Moshi moshi, ReverseIdentityMapper reverseIdentityMapper, IdentityMapper identityMapper) {
    // A new adapter is created on every call; any reuse depends on how Dagger scopes this binding.
    // A constructor cannot return null, so no null check is needed.
    return new IdentityJsonAdapter(moshi, reverseIdentityMapper, identityMapper);
  }

  @Override
  public IdentityJsonAdapter get() {
    // adapterProvider supplies the ReverseIdentityMapper and listenerProvider supplies the
    // IdentityMapper; the order must match the constructor's parameters.
    return newInstance(this.moshiProvider.get(), this.adapterProvider.get(), this.listenerProvider.get());
  }
}
