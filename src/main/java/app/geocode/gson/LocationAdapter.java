/*
 * Reads and writes GeocoderProxy.Location as an object with two required numeric fields, lat and
 * lng. Both are read through Gson's Double adapter, checked for null, then unboxed into
 * primitives. Two flags record which keys appeared, and after the loop each flag is checked in
 * turn, so a Location is only constructed when both coordinates were present.
 */
package app.geocode.gson;

import com.talmetec.core.domain.network.proxy.GeocoderProxy;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class LocationAdapter extends gsonpath.internal.GsonPathTypeAdapter<GeocoderProxy.Location> {
  public LocationAdapter(com.google.gson.Gson fieldChecker) {
    super(fieldChecker);
  }

  @Override
  public GeocoderProxy.Location readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    // The zero defaults are never passed to the constructor, because the flag checks after the
    // loop throw first if either key is absent.
    double lat = 0;

    double lng = 0;

    gsonpath.internal.JsonReaderHelper fieldsHelper = new gsonpath.internal.JsonReaderHelper(reader,1,0);
    // Flag 0 is lat and flag 1 is lng; the checks below consume them in that order through index.
    boolean[] successArray = new boolean[2];

    while (fieldsHelper.handleObject(0,2)) {
      String _name= reader.nextName();

      switch (_name) {
        case "lat": {
          // Reading a boxed Double lets a JSON null be told apart from a number; unboxing null
          // straight into the primitive would raise a NullPointerException.
          java.lang.Double latVal = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(reader);
          if (latVal == null) {
            throw new JsonFieldNullException("lat", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Location");
          }
          // Unboxing is safe here since the null case has already thrown.
          lat = latVal;

          successArray[0] = true;

          break;
        }

        case "lng": {
          java.lang.Double lngVal = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(reader);
          if (lngVal == null) {
            throw new JsonFieldNullException("lng", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Location");
          }
          lng = lngVal;

          successArray[1] = true;

          break;
        }
        default:
          // Unknown keys such as a nested altitude go to the helper and leave both flags
          // untouched.
          fieldsHelper.onObjectFieldNotFound(0);
          break;
      }
    }

    // Every field is required.
    int index = 0;

  // lat is checked first, so {} reports lat as missing; {"lat": 51.5} passes this check and then
  // fails on lng below.
  if (!successArray[index++]) { throw new JsonFieldNoKeyException("lat", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Location"); }

  if (!successArray[index++]) { throw new JsonFieldNoKeyException("lng", "com.talmetec.core.domain.network.proxy.GeocoderProxy.Location"); }

    // Key order in the input does not matter: {"lng": 2, "lat": 1} yields lat 1 and lng 2.
    return new GeocoderProxy.Location(
    lat,
    lng
    );
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, GeocoderProxy.Location object) throws IOException {
    writer.beginObject();

      // Both coordinates are primitives and cannot be null, so unlike the other adapters both keys
      // are always written, 0.0 included.
      double lat = object.getLat();

        writer.name("lat");

        // The primitive is autoboxed to Double to fit the Double adapter's write signature.
        gson.getAdapter(java.lang.Double.class).write(writer, lat);

      double lng = object.getLng();

        writer.name("lng");

        gson.getAdapter(java.lang.Double.class).write(writer, lng);

    writer.endObject();
  }
}
