/*
 * Reads and writes GeocoderProxy.Geometry objects whose only field is location, delegating the
 * nested value to the adapter Gson supplies for Location. On read, location must appear and must
 * not be null. Other keys go to the helper, and the missing-key check runs only after the loop
 * ends, so key order and extra fields do not matter.
 */
package app.geocode.gson;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class GeometryAdapter extends gsonpath.internal.GsonPathTypeAdapter<GeocoderProxy.Geometry> {
  public GeometryAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.Geometry readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    GeocoderProxy.Location location = null;
    gsonpath.internal.JsonReaderHelper fieldsHelper = new gsonpath.internal.JsonReaderHelper(reader,1,0);
    // Single flag for location; set only after a non-null value has been read.
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.handleObject(0,1)) {
      String _name= reader.nextName();

      switch (_name) {
        case "location": {
          // The cast is needed because getAdapter on a Class yields a TypeAdapter whose read
          // result is assigned here to the concrete Location type.
          location = (GeocoderProxy.Location) gson.getAdapter(GeocoderProxy.Location.class).read(reader);
          if (location == null) {
            throw new JsonFieldNullException("location", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geometry");
          }

          successArray[0] = true;

          break;
        }
        default:
          fieldsHelper.onObjectFieldNotFound(0);
          break;
      }
    }

    // Every field is required.
    int index = 0;

  // For input such as {"bounds": {}}, the loop skips bounds, the flag stays false, and this line
  // throws for location.
  if (!successArray[index++]) { throw new JsonFieldNoKeyException("location", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geometry"); }

    return new GeocoderProxy.Geometry(
    location
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.Geometry object) throws IOException {
    writer.beginObject();

      GeocoderProxy.Location location = object.getLocation();

        // Null location is omitted on write rather than written as JSON null.
        if (location != null) {
          writer.name("location");

          gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, GeocoderProxy.Location.class, writer, location);
        }

    writer.endObject();
  }
}
