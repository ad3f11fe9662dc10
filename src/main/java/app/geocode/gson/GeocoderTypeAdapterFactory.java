package app.geocode.gson;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Only these four exact raw classes get an adapter, each built with the same field checker;
 * subclasses and any other type get null.
 */
public final class GeocoderTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public TypeAdapter a(com.google.gson.Gson fieldChecker, TypeToken type) {
    final Class<?> rawType = type.getRawType();

    if (rawType.equals(GeocoderProxy.GeocodeResponse.class)) {
      return new GeocodeResponseAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.GeocodeResult.class)) {
      return new GeocodeAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.Geometry.class)) {
      return new GeometryAdapter(fieldChecker);
    }

    if (rawType.equals(GeocoderProxy.LatLng2.class)) {
      return new LocationAdapter(fieldChecker);
    }

    return null;
  }
}
