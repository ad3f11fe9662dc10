/*
 * Reads and writes the top-level wrapper: a JSON object whose single required key, journeys, holds
 * an array of configuration entries. Each entry is decoded by whatever adapter Gson supplies for
 * JourneyConfigurations.Config. A one-slot tracker marks whether journeys arrived non-null, and
 * the check after the key loop throws if it did not.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;
import java.util.List;

public final class JourneyConfigurations_GsonTypeAdapter extends GsonPathTypeAdapter<JourneyConfigurations> {

  /**
   * The TypeToken keeps the Config element type, so Gson applies the element adapter to each array
   * item.
   */
  private TypeToken<List<JourneyConfigurations.Config>> configListTypeToken = new TypeToken<List<JourneyConfigurations.Config>>(){};

  public JourneyConfigurations_GsonTypeAdapter(final Gson gson) {
    super(gson);
  }

  @Override
  public JourneyConfigurations readImpl(final JsonReader jsonReader) throws IOException {
    final JsonReaderHelper fieldTracker = new JsonReaderHelper(jsonReader,1,0);
    final boolean[] readFieldsTracker = new boolean[1];

    List<JourneyConfigurations.Config> journeys = null;

    while(fieldTracker.handleObject(0,1)) {
      final String jsonKeyValue = jsonReader.nextName();
      switch(jsonKeyValue) {
        case "journeys": {
          // This call does not catch an exception thrown while reading any entry, so one bad entry
          // fails the whole read. An empty array passes and yields an empty list.
          journeys = this.gson.getAdapter(configListTypeToken).read(jsonReader);
          if(null == journeys) {
            throw new JsonFieldNullException("journeys", "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations");
          }
          readFieldsTracker[0] = true;
        }
        break;

        default: {
          // Any key other than journeys is handed to the helper and leaves the tracker untouched.
          fieldTracker.onObjectFieldNotFound(0);
        }
      }
    }

    // every required key must have been present
    for (int i = 0; i < 1; i++) {
      // With a single slot the loop runs once. For example, {} leaves slot 0 false and throws
      // JsonFieldNoKeyException for journeys.
      if(!readFieldsTracker[i]) {
        String missingFieldName = null;
        switch(i) {
          case 0: {
            missingFieldName = "journeys";
          } break;
        }
        throw new JsonFieldNoKeyException(missingFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations");
      }
    }

    return new JourneyConfigurations(
      journeys      
    );
  }

  @Override
  public void writeImpl(final JsonWriter jsonWriter,
      final JourneyConfigurations object) throws IOException {
    jsonWriter.beginObject();
    final List<JourneyConfigurations.Config> journeysValue = object.getJourneys();
    // A null list writes {}, which readImpl would then reject as missing journeys.
    if(null != journeysValue) {
      jsonWriter.name("journeys");
      this.gson.getAdapter(configListTypeToken).write(jsonWriter, journeysValue);
    }

    jsonWriter.endObject();
  }
}
