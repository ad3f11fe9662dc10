/*
 * Reads and writes GeocoderProxy.GeocodeResponse, whose only field is a results list of Geocode.
 * The list is handled by the Gson adapter for the full generic type, so each element goes through
 * whatever adapter Gson has for Geocode. On read, results must be present and non-null. An empty
 * array such as {"results": []} is accepted and yields an empty list.
 */
package app.geocode.gson;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;

import com.google.gson.reflect.TypeToken;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

public final class GeocodeResponseAdapter extends gsonpath.internal.GsonPathTypeAdapter<GeocoderProxy.GeocodeResponse> {
  public GeocodeResponseAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.GeocodeResponse readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    List<GeocoderProxy.Geocode> results = null;
    gsonpath.internal.JsonReaderHelper fieldsHelper = new gsonpath.internal.JsonReaderHelper(reader,1,0);
    boolean[] successArray = new boolean[1];

    while (fieldsHelper.handleObject(0,1)) {
      String _name= reader.nextName();

      switch (_name) {
        case "results": {
          // The anonymous TypeToken subclass keeps the element type, so Gson builds a list adapter
          // for Geocode elements rather than for raw objects.
          results = (List<GeocoderProxy.Geocode>) gson.getAdapter(new TypeToken<List<GeocoderProxy.Geocode>>(){}).read(reader);
          if (results == null) {
            throw new JsonFieldNullException("results", "com.talmetec.core.domain.network.proxy.GeocoderProxy.GeocodeResponse");
          }

          successArray[0] = true;

          break;
        }
        default:
          // Unrecognised keys are passed to the helper rather than read, so extra server fields do
          // not stop parsing of results.
          fieldsHelper.onObjectFieldNotFound(0);
          break;
      }
    }

    // Every field is required.
    int index = 0;

  // Reached after the whole object is consumed; {} or an object with only unknown keys fails here
  // with results named as the missing key.
  if (!successArray[index++]) { throw new JsonFieldNoKeyException("results", "com.talmetec.core.domain.network.proxy.GeocoderProxy.GeocodeResponse"); }

    return new GeocoderProxy.GeocodeResponse(
    results
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.GeocodeResponse object) throws IOException {
    writer.beginObject();

      List<GeocoderProxy.Geocode> results = object.getResults();

        // A null list writes no key at all, so the output would fail the required-field check on
        // read.
        if (results != null) {
          writer.name("results");

          gson.getAdapter(new TypeToken<List<GeocoderProxy.Geocode>>(){}).write(writer, results);
        }

    writer.endObject();
  }
}
