/*
 * Maps one journey configuration entry to and from a JSON object with snake_case keys; note that
 * the JSON key name fills the id property. readImpl requires name, minimum_version,
 * deprecated_versions and journey_mode, each non-null, and lets fallback_url be absent or null. A
 * four-slot boolean array records which required keys arrived, and a check after the key loop
 * throws for the first one missing. writeImpl writes the same key names back, skipping null object
 * values but always writing minimum_version, which is a primitive int.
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

public final class JourneyConfigurations_Config_GsonTypeAdapter extends GsonPathTypeAdapter<JourneyConfigurations.Config> {

  /**
   * A TypeToken carries the List<Long> element type, which a plain Class literal cannot, so Gson
   * resolves an adapter for a list of longs rather than a raw list.
   */
  private TypeToken<List<Long>> longListTypeToken = new TypeToken<List<Long>>(){};

  public JourneyConfigurations_Config_GsonTypeAdapter(final Gson gson) {
    super(gson);
  }

  @Override
  public JourneyConfigurations.Config readImpl(final JsonReader jsonReader) throws IOException {
    final JsonReaderHelper fieldTracker = new JsonReaderHelper(jsonReader,1,0);
    // Slots are 0 for name, 1 for minimum_version, 2 for deprecated_versions and 3 for
    // journey_mode; the post-loop switch uses the same numbering.
    final boolean[] readFieldsTracker = new boolean[4];

    String id = null;
    // Starts at 0 only so the variable is definitely assigned. The required-key check guarantees
    // it is overwritten before the constructor sees it.
    int minimumVersion = 0;
    List<Long> deprecatedVersions = null;
    JourneyMode journeyMode = null;
    String fallbackUrl = null;

    while(fieldTracker.handleObject(0,5)) {
      final String jsonKeyValue = jsonReader.nextName();
      switch(jsonKeyValue) {
        case "name": {
          // The JSON key is name, but the value lands in id. Both the error messages and the
          // missing-key switch use the JSON spelling.
          id = this.gson.getAdapter(String.class).read(jsonReader);
          if(null == id) {
            throw new JsonFieldNullException("name", "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations.Config");
          }
          readFieldsTracker[0] = true;
        }
        break;

        case "minimum_version": {
          // Read as a boxed Integer so an explicit JSON null can be detected and rejected before
          // unboxing, which would otherwise throw a NullPointerException.
          final Integer minimumVersionRead = this.gson.getAdapter(Integer.class).read(jsonReader);
          if(null == minimumVersionRead) {
            throw new JsonFieldNullException("minimum_version", "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations.Config");
          }
          minimumVersion = minimumVersionRead;
          readFieldsTracker[1] = true;
        }
        break;

        case "deprecated_versions": {
          // An empty array [] is accepted and yields an empty list; only null is rejected.
          deprecatedVersions = this.gson.getAdapter(longListTypeToken).read(jsonReader);
          if(null == deprecatedVersions) {
            throw new JsonFieldNullException("deprecated_versions", "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations.Config");
          }
          readFieldsTracker[2] = true;
        }
        break;

        case "journey_mode": {
          journeyMode = this.gson.getAdapter(JourneyMode.class).read(jsonReader);
          if(null == journeyMode) {
            throw new JsonFieldNullException("journey_mode", "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations.Config");
          }
          readFieldsTracker[3] = true;
        }
        break;

        case "fallback_url": {
          // fallback_url is optional and marks no slot, so it may reach the constructor as null.
          fallbackUrl = this.gson.getAdapter(String.class).read(jsonReader);
        }
        break;

        default: {
          // Unknown keys, including camelCase spellings such as minimumVersion, go to the helper
          // and do not count as the required keys.
          fieldTracker.onObjectFieldNotFound(0);
        }
      }
    }

    // every required key must have been present
    for (int i = 0; i < 4; i++) {
      // For example, {"name":"x","minimum_version":3,"journey_mode":...} leaves slot 2 false, so
      // the loop passes slots 0 and 1 and throws for deprecated_versions at i = 2.
      if(!readFieldsTracker[i]) {
        String missingFieldName = null;
        switch(i) {
          case 0: {
            missingFieldName = "name";
          } break;
          case 1: {
            missingFieldName = "minimum_version";
          } break;
          case 2: {
            missingFieldName = "deprecated_versions";
          } break;
          case 3: {
            missingFieldName = "journey_mode";
          } break;
        }
        throw new JsonFieldNoKeyException(missingFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.JourneyConfigurations.Config");
      }
    }

    return new JourneyConfigurations.Config(
      id,
      minimumVersion,
      deprecatedVersions,
      journeyMode,
      fallbackUrl      
    );
  }

  @Override
  public void writeImpl(final JsonWriter jsonWriter,
      final JourneyConfigurations.Config object) throws IOException {
    jsonWriter.beginObject();
    final String idValue = object.getId();
    if(null != idValue) {
      jsonWriter.name("name");
      GsonUtil.writeWithGenericAdapter(this.gson, idValue.getClass(), jsonWriter, idValue);
    }

    final int minimumVersionValue = object.getMinimumVersion();
    // Always written, even when 0, because an int has no null state.
    jsonWriter.name("minimum_version");
    this.gson.getAdapter(Integer.class).write(jsonWriter, minimumVersionValue);

    final List<Long> deprecatedVersionsValue = object.getDeprecatedVersions();
    if(null != deprecatedVersionsValue) {
      jsonWriter.name("deprecated_versions");
      // Reuses the reading token so each element is written by the Long adapter.
      this.gson.getAdapter(longListTypeToken).write(jsonWriter, deprecatedVersionsValue);
    }

    final JourneyMode journeyModeValue = object.getJourneyMode();
    if(null != journeyModeValue) {
      jsonWriter.name("journey_mode");
      GsonUtil.writeWithGenericAdapter(this.gson, journeyModeValue.getClass(), jsonWriter, journeyModeValue);
    }

    final String fallbackUrlValue = object.getFallbackUrl();
    if(null != fallbackUrlValue) {
      jsonWriter.name("fallback_url");
      GsonUtil.writeWithGenericAdapter(this.gson, fallbackUrlValue.getClass(), jsonWriter, fallbackUrlValue);
    }

    jsonWriter.endObject();
  }
}
