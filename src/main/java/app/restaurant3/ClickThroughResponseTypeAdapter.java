/*
 * Converts a ClickThroughResponse to and from a JSON object with one required field, restaurants.
 * Reading hands that field's value to whatever adapter Gson has for
 * ClickThroughResponse.RestaurantResponse and ignores other fields. It throws if the field is
 * missing or null. Writing omits the field when getRestaurants returns null.
 */
package app.restaurant3;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import com.google.gson.Gson;

import java.io.IOException;

public final class ClickThroughResponseTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<ClickThroughResponse> {
  public ClickThroughResponseTypeAdapter(Gson gson) {
	  super(gson);
}

  @Override
  public ClickThroughResponse readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        int i = 0;
        gsonpath.internal.JsonReaderHelper helper = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        boolean[] nullFields = new boolean[1];
        String otherName = null;
        ClickThroughResponse.RestaurantResponse restaurantResponse = null;

        while (helper.handleObject(0, 1)) {
            String nextName = in.nextName();
            nextName.hashCode();
            if (!nextName.equals("restaurants")) {
                helper.onObjectFieldNotFound(0);
                continue;
            }
            // When ClickThroughTypeAdapterFactory is registered, Gson resolves this call to
            // ClickThroughTypeAdapter, which reads the url out of a nested clickThrough object.
            restaurantResponse = (ClickThroughResponse.RestaurantResponse) gson.getAdapter(ClickThroughResponse.RestaurantResponse.class).read(in);
            // A JSON null for restaurants ends here with JsonFieldNullException, which is separate
            // from the absent-key case below.
            if (restaurantResponse == null) {
                throw new JsonFieldNullException("restaurants",
                        "com.talmetec.meals.domain.network.proxy.model.clickthrough.ClickThroughResponse");
            }

            nullFields[0] = true;
        }

        // nullFields[0] is set only after a non-null value is read, so input such as {"other": 1}
        // reaches this loop and throws JsonFieldNoKeyException naming restaurants.
        for (; i < 1; i++) {
            if (!nullFields[i]) {
                String fieldName = i == 0 ? "restaurants" : otherName;
                throw new JsonFieldNoKeyException(fieldName,
                        "com.talmetec.meals.domain.network.proxy.model.clickthrough.ClickThroughResponse");
            }
        }
        return new ClickThroughResponse(restaurantResponse);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter out, ClickThroughResponse src) throws IOException {
    out.beginObject();
    ClickThroughResponse.RestaurantResponse restaurants = src.getRestaurants();
    if (restaurants != null) {
        out.name("restaurants");
        gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, ClickThroughResponse.RestaurantResponse.class, out, restaurants);
    }
    out.endObject();
  }
}
