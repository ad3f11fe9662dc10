/*
 * Reads and writes GeocoderProxy.Geocode JSON objects with a single geometry field. The nested
 * value goes through whatever adapter the shared Gson returns for Geometry. Reading loops over the
 * keys and records whether geometry was seen, and it rejects both a null and a missing geometry,
 * so a Geocode is only ever built with a non-null geometry.
 */
package app.geocode.gson;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class GeocodeAdapter extends gsonpath.internal.GsonPathTypeAdapter<GeocoderProxy.Geocode> {
  public GeocodeAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.Geocode readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    GeocoderProxy.Geometry geometry = null;
    gsonpath.internal.JsonReaderHelper fieldsHelper = new gsonpath.internal.JsonReaderHelper(reader,1,0);
    // One flag per required field; index 0 tracks geometry.
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.handleObject(0,1)) {
      String _name= reader.nextName();

      switch (_name) {
        case "geometry": {
          geometry = (GeocoderProxy.Geometry) gson.getAdapter(GeocoderProxy.Geometry.class).read(reader);
          // A JSON null reaches this point as a null result from the delegate adapter and is
          // refused here rather than stored.
          if (geometry == null) {
            throw new JsonFieldNullException("geometry", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geocode");
          }

          successArray[0] = true;

          break;
        }
        default:
          // Any key other than geometry goes to the helper's not-found handling instead of being
          // parsed.
          fieldsHelper.onObjectFieldNotFound(0);
          break;
      }
    }

    // Every field is required.
    int index = 0;

  if (!successArray[index++]) { throw new JsonFieldNoKeyException("geometry", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geocode"); }

    return new GeocoderProxy.Geocode(
    geometry
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.Geocode object) throws IOException {
    writer.beginObject();

      GeocoderProxy.Geometry geometry = object.getGeometry();

        // A null geometry omits the key entirely, so reading that output back would throw
        // JsonFieldNoKeyException.
        if (geometry != null) {
          writer.name("geometry");

          gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, GeocoderProxy.Geometry.class, writer, geometry);
        }

    writer.endObject();
  }
}
