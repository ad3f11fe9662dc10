/*
 * Reads and writes FuelSummary as a JSON object with two optional keys, id and estimates. It keeps
 * no tracking array and never throws for an absent or null value, unlike the adapters that require
 * keys.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class FuelSummary_GsonTypeAdapter extends GsonPathTypeAdapter<FuelSummary> {

  public FuelSummary_GsonTypeAdapter(final Gson gson) {
    super(gson);
  }

  @Override
  public FuelSummary readImpl(final JsonReader jsonReader) throws IOException {
    final JsonReaderHelper fieldTracker = new JsonReaderHelper(jsonReader,1,0);

    String id = null;
    QuotesResponseEstimates estimates = null;

    // A missing key or an explicit null leaves the local null, so the constructor may receive null
    // for either argument. A repeated key overwrites the earlier value.
    while(fieldTracker.handleObject(0,2)) {
      final String jsonKeyValue = jsonReader.nextName();
      switch(jsonKeyValue) {
        case "id": {
          id = this.gson.getAdapter(String.class).read(jsonReader);
        }
        break;

        case "estimates": {
          estimates = this.gson.getAdapter(QuotesResponseEstimates.class).read(jsonReader);
        }
        break;

        default: {
          // Any key other than id or estimates is handed to the helper rather than read here.
          fieldTracker.onObjectFieldNotFound(0);
        }
      }
    }


    return new FuelSummary(
      id,
      estimates      
    );
  }

  @Override
  public void writeImpl(final JsonWriter jsonWriter,
      final FuelSummary object) throws IOException {
    jsonWriter.beginObject();
    final String idValue = object.getId();
    if(null != idValue) {
      jsonWriter.name("id");
      // The runtime class of the value is passed to choose the adapter that writes it.
      GsonUtil.writeWithGenericAdapter(this.gson, idValue.getClass(), jsonWriter, idValue);
    }

    final QuotesResponseEstimates estimatesValue = object.getEstimates();
    // A null estimates is omitted rather than written as JSON null, so {"id":"x"} round-trips to
    // the same state.
    if(null != estimatesValue) {
      jsonWriter.name("estimates");
      GsonUtil.writeWithGenericAdapter(this.gson, estimatesValue.getClass(), jsonWriter, estimatesValue);
    }

    jsonWriter.endObject();
  }
}
