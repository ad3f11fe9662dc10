/*
 * Reads and writes a DcgToken as a JSON object whose only field of interest is dcgCustomerToken.
 * Reading passes over other fields, then requires that the key appeared with a non-null string, or
 * it throws. Writing emits the field only when the token value is non-null.
 */
package app.meals2;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class DcgTokenTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<DcgToken> {
  public DcgTokenTypeAdapter(com.google.gson.Gson gson) {
	  super(gson);
}

  @Override
  public DcgToken readImpl(com.google.gson.stream.JsonReader in) throws IOException {
      int i = 0;
      gsonpath.internal.JsonReaderHelper helper = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
      boolean[] isSet = new boolean[1];
      String otherName = null;
      String customerToken = null;
      while (helper.handleObject(0, 1)) {
          String nextName = in.nextName();
          nextName.hashCode();
          // Names other than dcgCustomerToken go to helper.onObjectFieldNotFound, and nothing is
          // stored for them.
          if (!nextName.equals("dcgCustomerToken")) {
              helper.onObjectFieldNotFound(0);
              continue;
          }
          customerToken = (String) gson.getAdapter(String.class).read(in);
          // Gson's String adapter returns null for a JSON null, so {"dcgCustomerToken": null}
          // fails here rather than at the missing-key check below.
          if (customerToken == null) {
              throw new JsonFieldNullException("dcgCustomerToken", "com.talmetec.meals.contract.DcgToken");
          }
          isSet[0] = true;
      }

      // isSet[0] stays false only when the key never appeared; for example, {} throws
      // JsonFieldNoKeyException naming dcgCustomerToken.
      for (; i < 1; i++) {
          if (!isSet[i]) {
              String fieldName = i == 0 ? "dcgCustomerToken" : otherName;
              throw new JsonFieldNoKeyException(fieldName, "com.talmetec.meals.contract.DcgToken");
          }
      }
      return new DcgToken(customerToken);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter out, DcgToken src) throws IOException {
    out.beginObject();
    String customerToken = src.getCustomerToken();
    if (customerToken != null) {
        out.name("dcgCustomerToken");
        gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, customerToken.getClass(), out, customerToken);
    }
    out.endObject();
  }
}
