/*
 * Reads and writes QuotesResponseEstimates. Its annualSavings is a required primitive float, while
 * annualSpend and monthlyCost are optional Floats. On read, the required value is taken through a
 * boxed Float so that a JSON null can be caught before unboxing, and a flag records that the key
 * appeared; after the loop, a missing key is reported. On write, annualSavings is always emitted,
 * while the optional members appear only when non-null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class QuotesResponseEstimates_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesResponseEstimates> {
  public QuotesResponseEstimates_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesResponseEstimates readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
    boolean[] requiredFieldsFound = new boolean[1];

    // Initialize local vars for each member.
    Float localAnnualSpend = null;
    // Starts at 0 only so the local is definitely assigned; the flag check after the loop ensures
    // this default never reaches the model.
    float localAnnualSavings = 0;
    Float localMonthlyCost = null;

    int _hash = 0;
    // The 3 passed to the helper equals the number of named cases below.
    while (fieldTracker.handleObject(_hash, 3)) {
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "annualSpend":
          localAnnualSpend = gson.getAdapter(Float.class).read(reader);
          break;
        case "annualSavings":
          Float annualSavingsValue = gson.getAdapter(Float.class).read(reader);
          // Checking before unboxing turns {"annualSavings": null} into a JsonFieldNullException
          // that names the field, instead of a NullPointerException at the assignment below.
          if (annualSavingsValue == null) {
            throw new JsonFieldNullException("annualSavings", "com.talmetec.services.feature.journey.domain.network.proxy.QuotesResponseEstimates");
          }
          localAnnualSavings = annualSavingsValue;
          // Found the required field, so mark it as found.
          requiredFieldsFound[0] = true;
          break;
        case "monthlyCost":
          localMonthlyCost = gson.getAdapter(Float.class).read(reader);
          break;
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    // Check for any remaining required fields.
    for (int i = 0; i < 1; i++) {
      if (!requiredFieldsFound[i]) {
        // With one required member, only index 0 can reach here, so the reported name is always
        // annualSavings.
        String missingField = i == 0 ? "annualSavings" : null;
        throw new JsonFieldNoKeyException(missingField, "com.talmetec.services.feature.journey.domain.network.proxy.QuotesResponseEstimates");
      }
    }

    return new QuotesResponseEstimates(localAnnualSpend, localAnnualSavings, localMonthlyCost);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesResponseEstimates object) throws IOException {
    out.beginObject();

    Float localAnnualSpend = object.getAnnualSpend();
    if (localAnnualSpend != null) {
      out.name("annualSpend");
      GsonUtil.writeWithGenericAdapter(gson, localAnnualSpend.getClass(), out, localAnnualSpend);
    }

    // A primitive cannot be null, so no check comes first: a model holding 0 still writes the
    // annualSavings key with value 0 rather than leaving it out.
    float localAnnualSavings = object.getAnnualSavings();
    out.name("annualSavings");
    gson.getAdapter(Float.class).write(out, localAnnualSavings);

    Float localMonthlyCost = object.getMonthlyCost();
    if (localMonthlyCost != null) {
      out.name("monthlyCost");
      GsonUtil.writeWithGenericAdapter(gson, localMonthlyCost.getClass(), out, localMonthlyCost);
    }

    out.endObject();
  }
}
