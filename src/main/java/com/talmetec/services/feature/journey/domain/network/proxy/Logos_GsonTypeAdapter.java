/*
 * Converts Logos to and from a JSON object with one optional key, defaultLogo. Nothing is
 * required, so an empty object, or one holding only unknown keys, yields a Logos whose defaultLogo
 * is null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class Logos_GsonTypeAdapter extends GsonPathTypeAdapter<Logos> {

  public Logos_GsonTypeAdapter(final Gson gson) {
    super(gson);
  }

  @Override
  public Logos readImpl(final JsonReader jsonReader) throws IOException {
    final JsonReaderHelper fieldTracker = new JsonReaderHelper(jsonReader,1,0);

    String defaultLogo = null;

    // A missing key or an explicit null leaves defaultLogo null, and a repeated defaultLogo key
    // overwrites the earlier value.
    while(fieldTracker.handleObject(0,1)) {
      final String jsonKeyValue = jsonReader.nextName();
      switch(jsonKeyValue) {
        case "defaultLogo": {
          defaultLogo = this.gson.getAdapter(String.class).read(jsonReader);
        }
        break;

        default: {
          // Any key other than defaultLogo is handed to the helper rather than read here.
          fieldTracker.onObjectFieldNotFound(0);
        }
      }
    }


    return new Logos(
      defaultLogo      
    );
  }

  @Override
  public void writeImpl(final JsonWriter jsonWriter,
      final Logos object) throws IOException {
    jsonWriter.beginObject();
    final String defaultLogoValue = object.getDefaultLogo();
    // A null logo is omitted, so a Logos with no logo writes {}, which reads back to the same
    // state.
    if(null != defaultLogoValue) {
      jsonWriter.name("defaultLogo");
      GsonUtil.writeWithGenericAdapter(this.gson, defaultLogoValue.getClass(), jsonWriter, defaultLogoValue);
    }

    jsonWriter.endObject();
  }
}
