/*
 * Builds a GeocoderLocationLookup around a GeocoderProxy. get() reads sourceProvider on each call
 * and passes the proxy to newInstance, which constructs a new lookup, so nothing is cached here.
 */
package app.di.model;

import javax.inject.Provider;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<GeocoderLocationLookup> {
  private final Provider<GeocoderProxy> sourceProvider;

  public ModelFactory(Provider<GeocoderProxy> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ModelFactory create(Provider<GeocoderProxy> sourceProvider) {
    return new ModelFactory(sourceProvider);
  }

  public static GeocoderLocationLookup newInstance(GeocoderProxy source) {
    return new GeocoderLocationLookup(source);
  }

  @Override
  public GeocoderLocationLookup get() {
    return newInstance(sourceProvider.get());
  }
}
