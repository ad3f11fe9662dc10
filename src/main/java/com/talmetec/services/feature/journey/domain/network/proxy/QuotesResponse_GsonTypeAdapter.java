/*
 * Converts the top-level quotes reply to and from QuotesResponse. Reading collects five members
 * and descends into the usage, supply and per-quote adapters that the shared Gson supplies. It
 * requires isComplete and quotes: a JSON null for either fails at once, and a missing key fails
 * after the loop. Writing emits the nested objects only when present, always emits isComplete, and
 * writes the quotes list through the same generic list adapter used for reading.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;
import java.util.List;

public final class QuotesResponse_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesResponse> {
  public QuotesResponse_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesResponse readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
    // Index 0 tracks isComplete and index 1 tracks quotes, matching the name lookup after the
    // loop.
    boolean[] requiredFieldsFound = new boolean[2];

    // Initialize local vars for each member.
    QuotesResponseCurrentUsage localCurrentUsage = null;
    QuotesResponseCurrentSupply localCurrentSupply = null;
    String localEnquiryPresentedId = null;
    // The false default never reaches a result, because a missing isComplete key throws before the
    // constructor runs.
    boolean localIsComplete = false;
    List<QuotesItem> localQuotes = null;

    int _hash = 0;
    // The 5 passed to the helper equals the number of named cases below.
    while (fieldTracker.handleObject(_hash, 5)) {
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "currentUsage":
          localCurrentUsage = gson.getAdapter(QuotesResponseCurrentUsage.class).read(reader);
          break;
        case "currentSupply":
          localCurrentSupply = gson.getAdapter(QuotesResponseCurrentSupply.class).read(reader);
          break;
        case "enquiryPresentedId":
          localEnquiryPresentedId = gson.getAdapter(String.class).read(reader);
          break;
        case "isComplete":
          // Read boxed so that a JSON null is caught and reported by name, instead of failing
          // while unboxing into the primitive local.
          Boolean isCompleteValue = gson.getAdapter(Boolean.class).read(reader);
          if (isCompleteValue == null) {
            throw new JsonFieldNullException("isComplete", "com.talmetec.services.feature.journey.domain.network.proxy.QuotesResponse");
          }
          localIsComplete = isCompleteValue;
          // Found the required field, so mark it as found.
          requiredFieldsFound[0] = true;
          break;
        case "quotes":
          // The anonymous TypeToken subclass keeps the element type QuotesItem at runtime, so
          // Gson's collection adapter reads each element with the adapter Gson resolves for
          // QuotesItem. An element that breaks that adapter's rules, such as one without supplier,
          // fails the whole response.
          localQuotes = gson.getAdapter(new TypeToken<List<QuotesItem>>(){}).read(reader);
          // An empty array [] is accepted and counts as present; only JSON null is rejected here.
          if (localQuotes == null) {
            throw new JsonFieldNullException("quotes", "com.talmetec.services.feature.journey.domain.network.proxy.QuotesResponse");
          }
          // Found the required field, so mark it as found.
          requiredFieldsFound[1] = true;
          break;
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    // Check for any remaining required fields.
    for (int i = 0; i < 2; i++) {
      if (!requiredFieldsFound[i]) {
        // If both keys are missing, only isComplete is reported, because index 0 is checked first.
        String missingField = i == 0 ? "isComplete" : i == 1 ? "quotes" : null;
        throw new JsonFieldNoKeyException(missingField, "com.talmetec.services.feature.journey.domain.network.proxy.QuotesResponse");
      }
    }

    return new QuotesResponse(localCurrentUsage, localCurrentSupply, localEnquiryPresentedId, localIsComplete, localQuotes);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesResponse object) throws IOException {
    out.beginObject();

    QuotesResponseCurrentUsage localCurrentUsage = object.getCurrentUsage();
    if (localCurrentUsage != null) {
      out.name("currentUsage");
      GsonUtil.writeWithGenericAdapter(gson, localCurrentUsage.getClass(), out, localCurrentUsage);
    }

    QuotesResponseCurrentSupply localCurrentSupply = object.getCurrentSupply();
    if (localCurrentSupply != null) {
      out.name("currentSupply");
      GsonUtil.writeWithGenericAdapter(gson, localCurrentSupply.getClass(), out, localCurrentSupply);
    }

    String localEnquiryPresentedId = object.getEnquiryPresentedId();
    if (localEnquiryPresentedId != null) {
      out.name("enquiryPresentedId");
      GsonUtil.writeWithGenericAdapter(gson, localEnquiryPresentedId.getClass(), out, localEnquiryPresentedId);
    }

    // isComplete is always written, even when false, since a primitive has no absent state.
    boolean localIsComplete = object.isComplete();
    out.name("isComplete");
    gson.getAdapter(Boolean.class).write(out, localIsComplete);

    List<QuotesItem> localQuotes = object.getQuotes();
    if (localQuotes != null) {
      out.name("quotes");
      // The list is written with the List<QuotesItem> token rather than the list's runtime class,
      // so each element goes through the element adapter Gson resolves for QuotesItem.
      gson.getAdapter(new TypeToken<List<QuotesItem>>(){}).write(out, localQuotes);
    }

    out.endObject();
  }
}
