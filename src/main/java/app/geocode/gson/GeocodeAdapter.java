package app.geocode.gson;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class GeocodeAdapter extends a70.a_2<GeocoderProxy.GeocodeResult> {
  public GeocodeAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.GeocodeResult readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    GeocoderProxy.Geometry geometry = null;
    a70.e_2 fieldsHelper = new a70.e_2(reader,1,0);
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.handleObject(0,1)) {
      String _name= reader.nextName();

      switch (_name) {
        case "geometry": {
          geometry = (GeocoderProxy.Geometry) gson.getAdapter(GeocoderProxy.Geometry.class).read(reader);
          // A JSON null fails immediately, while an absent key fails only after the whole object
          // has been read.
          if (geometry == null) {
            throw new JsonFieldNullException("geometry", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geocode");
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

  if (!successArray[index++]) { throw new JsonFieldNoKeyException("geometry", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geocode"); }

    return new GeocoderProxy.GeocodeResult(
    geometry
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.GeocodeResult object) throws IOException {
    writer.beginObject();

      GeocoderProxy.Geometry geometry = object.getGeometry();

        // A null geometry is left out of the output entirely instead of being written as JSON
        // null.
        if (geometry != null) {
          writer.name("geometry");

          a70.d_2.writeWithGenericAdapter(gson, GeocoderProxy.Geometry.class, writer, geometry);
        }

    writer.endObject();
  }
}
