/*
 * Maps four GeocoderProxy classes to their adapters by exact raw-type equality, so subclasses are
 * not matched. Each create call builds a new adapter bound to the supplied Gson.
 */
package app.geocode.gson;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class GeocoderTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public TypeAdapter create(com.google.gson.Gson fieldChecker, TypeToken type) {
    final Class<?> rawType = type.getRawType();

    if (rawType.equals(GeocoderProxy.GeocodeResponse.class)) {
      return new GeocodeResponseAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.Geocode.class)) {
      return new GeocodeAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.Geometry.class)) {
      return new GeometryAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.Location.class)) {
      return new LocationAdapter(fieldChecker);
    }

    // Returning null tells Gson this factory does not handle the type, so Gson tries its other
    // factories.
    return null;
  }
}
