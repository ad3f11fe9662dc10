/*
 * Converts the currentUsage object to and from QuotesResponseCurrentUsage; the object holds
 * electricity and gas amounts in kWh plus a nested projections object. The nested object is read
 * by whichever adapter the shared Gson returns for QuotesResponseCurrentUsageProjections, so that
 * adapter's rules apply inside this read. All three members are optional, and writing leaves out
 * any that are null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class QuotesResponseCurrentUsage_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesResponseCurrentUsage> {
  public QuotesResponseCurrentUsage_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesResponseCurrentUsage readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);

    // Initialize local vars for each member.
    Float localElectricityAmountKwh = null;
    QuotesResponseCurrentUsageProjections localProjections = null;
    Float localGasAmountKwh = null;

    int _hash = 0;
    // The helper receives 3, the number of named cases below.
    while (fieldTracker.handleObject(_hash, 3)) {
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "electricityAmountKwh":
          localElectricityAmountKwh = gson.getAdapter(Float.class).read(reader);
          break;
        case "projections":
          // The reader sits at the projections value, and the nested adapter consumes the whole
          // sub-object, so this loop resumes at the next key of the outer object.
          localProjections = gson.getAdapter(QuotesResponseCurrentUsageProjections.class).read(reader);
          break;
        case "gasAmountKwh":
          localGasAmountKwh = gson.getAdapter(Float.class).read(reader);
          break;
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    // The constructor takes electricity, then projections, then gas, which is the key order of the
    // switch and not alphabetical order. Any member whose key was absent is passed as null.
    return new QuotesResponseCurrentUsage(localElectricityAmountKwh, localProjections, localGasAmountKwh);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesResponseCurrentUsage object) throws IOException {
    out.beginObject();

    // Output key order mirrors the constructor order, and null members are dropped.
    Float localElectricityAmountKwh = object.getElectricityAmountKwh();
    if (localElectricityAmountKwh != null) {
      out.name("electricityAmountKwh");
      GsonUtil.writeWithGenericAdapter(gson, localElectricityAmountKwh.getClass(), out, localElectricityAmountKwh);
    }

    QuotesResponseCurrentUsageProjections localProjections = object.getProjections();
    if (localProjections != null) {
      out.name("projections");
      GsonUtil.writeWithGenericAdapter(gson, localProjections.getClass(), out, localProjections);
    }

    Float localGasAmountKwh = object.getGasAmountKwh();
    if (localGasAmountKwh != null) {
      out.name("gasAmountKwh");
      GsonUtil.writeWithGenericAdapter(gson, localGasAmountKwh.getClass(), out, localGasAmountKwh);
    }

    out.endObject();
  }
}
