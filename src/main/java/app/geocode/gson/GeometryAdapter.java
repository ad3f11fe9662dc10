package app.geocode.gson;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class GeometryAdapter extends a70.a_2<GeocoderProxy.Geometry> {
  public GeometryAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.Geometry f(com.google.gson.stream.JsonReader reader) throws IOException {
    GeocoderProxy.LatLng2 location = null;
    a70.e_2 fieldsHelper = new a70.e_2(reader,1,0);
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.a(0,1)) {
      String _name= reader.I();

      switch (_name) {
        case "location": {
          location = (GeocoderProxy.LatLng2) a_5.o(GeocoderProxy.LatLng2.class).c(reader);
          // A JSON null fails immediately, while an absent key fails only after the whole object
          // has been read.
          if (location == null) {
            throw new JsonFieldNullException("location", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Geometry");
          }

          successArray[0] = true;

          break;
        }
        default:
          fieldsHelper.b(0);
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
  public void g(com.google.gson.stream.JsonWriter writer, GeocoderProxy.Geometry object) throws IOException {
    writer.f();

      GeocoderProxy.LatLng2 location = object.getLocation();

        // A null location is left out of the output entirely instead of being written as JSON
        // null.
        if (location != null) {
          writer.y("location");

          a70.d_2.b(a_5, GeocoderProxy.LatLng2.class, writer, location);
        }

    writer.n();
  }
}
