package app.geocode.gson;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class GeometryAdapter extends a70.a_2<GeocoderProxy.Geometry> {
  public GeometryAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.Geometry readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    GeocoderProxy.LatLng2 location = null;
    a70.e_2 fieldsHelper = new a70.e_2(reader,1,0);
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.handleObject(0,1)) {
      String _name= reader.nextName();

      switch (_name) {
        case "location": {
          location = (GeocoderProxy.LatLng2) gson.getAdapter(GeocoderProxy.LatLng2.class).read(reader);
          // A JSON null fails immediately, while an absent key fails only after the whole object
          // has been read.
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

  if (!successArray[index++]) { throw new JsonFieldNoKeyException("location", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geometry"); }

    return new GeocoderProxy.Geometry(
    location
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.Geometry object) throws IOException {
    writer.beginObject();

      GeocoderProxy.LatLng2 location = object.getLocation();

        // A null location is left out of the output entirely instead of being written as JSON
        // null.
        if (location != null) {
          writer.name("location");

          a70.d_2.writeWithGenericAdapter(gson, GeocoderProxy.LatLng2.class, writer, location);
        }

    writer.endObject();
  }
}
