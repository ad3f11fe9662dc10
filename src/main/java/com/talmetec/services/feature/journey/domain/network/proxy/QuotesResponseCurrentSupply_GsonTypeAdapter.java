/*
 * Reads and writes a QuotesResponseCurrentSupply, a JSON object with optional gas and electricity
 * members that both use the CurrentSupplySummary adapter the shared Gson returns. Neither member
 * is required, so an empty object yields a model with both null, and writing leaves out whichever
 * member is null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class QuotesResponseCurrentSupply_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesResponseCurrentSupply> {
  public QuotesResponseCurrentSupply_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesResponseCurrentSupply readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);

    // Initialize local vars for each member.
    CurrentSupplySummary localGas = null;
    CurrentSupplySummary localElectricity = null;

    int _hash = 0;
    // The 2 given to the helper equals the number of named cases below.
    while (fieldTracker.handleObject(_hash, 2)) {
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "gas":
          // A JSON null value and a missing key both leave the local null.
          localGas = gson.getAdapter(CurrentSupplySummary.class).read(reader);
          break;
        case "electricity":
          localElectricity = gson.getAdapter(CurrentSupplySummary.class).read(reader);
          break;
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    return new QuotesResponseCurrentSupply(localGas, localElectricity);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesResponseCurrentSupply object) throws IOException {
    out.beginObject();

    CurrentSupplySummary localGas = object.getGas();
    // Only non-null members are written, so a model with both members null is written as {}.
    if (localGas != null) {
      out.name("gas");
      GsonUtil.writeWithGenericAdapter(gson, localGas.getClass(), out, localGas);
    }

    CurrentSupplySummary localElectricity = object.getElectricity();
    if (localElectricity != null) {
      out.name("electricity");
      GsonUtil.writeWithGenericAdapter(gson, localElectricity.getClass(), out, localElectricity);
    }

    out.endObject();
  }
}
