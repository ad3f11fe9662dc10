/*
 * Maps the projections object, which holds two optional floats, annualSpend and monthlyCost, to
 * and from QuotesResponseCurrentUsageProjections. Reading fills each local from Gson's Float
 * adapter and then builds the model. Writing emits only non-null values, so a model with both null
 * becomes {}.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class QuotesResponseCurrentUsageProjections_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesResponseCurrentUsageProjections> {
  public QuotesResponseCurrentUsageProjections_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesResponseCurrentUsageProjections readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);

    // Initialize local vars for each member.
    Float localAnnualSpend = null;
    Float localMonthlyCost = null;

    int _hash = 0;
    // The 2 given to the helper equals the number of named cases below.
    while (fieldTracker.handleObject(_hash, 2)) {
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "annualSpend":
          // Values are read as Float, so a JSON integer such as 120 becomes 120.0f, and any
          // precision beyond a float's roughly seven significant digits is lost.
          localAnnualSpend = gson.getAdapter(Float.class).read(reader);
          break;
        case "monthlyCost":
          localMonthlyCost = gson.getAdapter(Float.class).read(reader);
          break;
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    return new QuotesResponseCurrentUsageProjections(localAnnualSpend, localMonthlyCost);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesResponseCurrentUsageProjections object) throws IOException {
    out.beginObject();

    Float localAnnualSpend = object.getAnnualSpend();
    // The boxed value's runtime class, Float, is passed to the helper that picks the adapter to
    // write with.
    if (localAnnualSpend != null) {
      out.name("annualSpend");
      GsonUtil.writeWithGenericAdapter(gson, localAnnualSpend.getClass(), out, localAnnualSpend);
    }

    Float localMonthlyCost = object.getMonthlyCost();
    if (localMonthlyCost != null) {
      out.name("monthlyCost");
      GsonUtil.writeWithGenericAdapter(gson, localMonthlyCost.getClass(), out, localMonthlyCost);
    }

    out.endObject();
  }
}
