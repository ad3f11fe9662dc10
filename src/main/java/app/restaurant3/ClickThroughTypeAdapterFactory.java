/*
 * Lets Gson choose between the two click-through adapters by raw type. ClickThroughResponse gets
 * ClickThroughResponseTypeAdapter, its nested RestaurantResponse gets ClickThroughTypeAdapter, and
 * null for any other type lets Gson try other factories.
 */
package app.restaurant3;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class ClickThroughTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public TypeAdapter create(Gson gson, TypeToken type) {
    Class rawType = type.getRawType();
    if (rawType.equals(ClickThroughResponse.class)) {
        return new ClickThroughResponseTypeAdapter(gson);
    } else {
      if (rawType.equals(ClickThroughResponse.RestaurantResponse.class)) {
        return new ClickThroughTypeAdapter(gson);
      } else {
        return null;
      }
    }
  }
}
