/*
 * Lets Gson pick DcgTokenTypeAdapter only for the DcgToken class; returning null for any other raw
 * type lets Gson ask the next registered factory.
 */
package app.meals2;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class DcgTokenAdapterFactory implements TypeAdapterFactory {
  @Override
  public TypeAdapter create(com.google.gson.Gson gson, TypeToken type) {
      if (type.getRawType().equals(DcgToken.class)) {
        return new DcgTokenTypeAdapter(gson);
      }

      return null;
  }
}
