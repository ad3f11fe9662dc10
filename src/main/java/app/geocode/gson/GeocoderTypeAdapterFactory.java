package app.geocode.gson;

import com.google.gson.reflect.TypeToken;

import i40.u_2;
import i40.v_2;

/**
 * Only these four exact raw classes get an adapter, each built with the same field checker;
 * subclasses and any other type get null.
 */
public final class GeocoderTypeAdapterFactory implements v_2 {
  @Override
  public u_2 a(i40.e_2 fieldChecker, TypeToken type) {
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
