package app.restaurant3;

import com.google.gson.reflect.TypeToken;

import i40.e_2;
import i40.u_2;
import i40.v_2;

public final class ClickThroughTypeAdapterFactory implements v_2 {
  @Override
  public u_2 a(e_2 gson, TypeToken type) {
    // This is an exact raw-type match for the two classes. Any other type, including subclasses,
    // gets null.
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
