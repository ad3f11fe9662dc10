package app.geocode.gson;

import com.google.gson.reflect.TypeToken;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

public final class GeocodeResponseAdapter extends a70.a_2<GeocoderProxy.GeocodeResponse> {
  public GeocodeResponseAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.GeocodeResponse f(com.google.gson.stream.JsonReader reader) throws IOException {
    List<GeocoderProxy.GeocodeResult> results = null;
    a70.e_2 fieldsHelper = new a70.e_2(reader,1,0);
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.a(0,1)) {
      String _name= reader.I();

      switch (_name) {
        case "results": {
          results = (List<GeocoderProxy.GeocodeResult>) a_5.n(new TypeToken<List<GeocoderProxy.GeocodeResult>>(){}).c(reader);
          // An explicit JSON null fails here at once, with a different exception than a missing
          // key, which is only checked after the loop.
          if (results == null) {
            throw new JsonFieldNullException("results", "com.talmetec.core.domain.network.proxy.GeocoderProxy.GeocodeResponse");
          }

          // The required-key check after the loop relies on this flag.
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

  if (!successArray[index++]) { throw new JsonFieldNoKeyException("results", "com.talmetec.core.domain.network.proxy.GeocoderProxy.GeocodeResponse"); }

    return new GeocoderProxy.GeocodeResponse(
    results
    );
  }

  @Override
  public void g(com.google.gson.stream.JsonWriter writer, GeocoderProxy.GeocodeResponse object) throws IOException {
    writer.f();

      // A null list is omitted rather than written, and reading such output back throws for the
      // missing key.
      List<GeocoderProxy.GeocodeResult> results = object.getResults();

        if (results != null) {
          writer.y("results");

          a_5.n(new TypeToken<List<GeocoderProxy.GeocodeResult>>(){}).e(writer, results);
        }

    writer.n();
  }
}
