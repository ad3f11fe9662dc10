/*
 * Converts between JSON objects and EnergySupplier instances for Gson. readImpl walks the object's
 * keys once and stores each known key's value in a local. A three-slot boolean array records
 * whether each required key (id, attributes, brand) was seen with a non-null value. After the key
 * loop it throws for the first required key not seen, then passes all five values to the
 * constructor. writeImpl does the reverse, emitting only the non-null properties in a fixed order.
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

public final class EnergySupplier_GsonTypeAdapter extends GsonPathTypeAdapter<EnergySupplier> {

  public EnergySupplier_GsonTypeAdapter(final Gson gson) {
    super(gson);
  }

  @Override
  public EnergySupplier readImpl(final JsonReader jsonReader) throws IOException {
    final JsonReaderHelper fieldTracker = new JsonReaderHelper(jsonReader,1,0);
    // Slots are 0 for id, 1 for attributes and 2 for brand. The post-loop check and its name
    // switch rely on this numbering, so adding a required key means growing the array, the loop
    // bound and the switch together.
    final boolean[] readFieldsTracker = new boolean[3];

    String id = null;
    DefaultTariff defaultTariff = null;
    SupplierAttributes attributes = null;
    String tariffsUrl = null;
    Brand brand = null;

    // Keeps reading keys while the helper reports more in the object. A key that appears twice is
    // read again, and the later value wins.
    while(fieldTracker.handleObject(0,5)) {
      final String jsonKeyValue = jsonReader.nextName();
      switch(jsonKeyValue) {
        case "id": {
          id = this.gson.getAdapter(String.class).read(jsonReader);
          // An explicit JSON null for a required key fails at once with JsonFieldNullException.
          // This is a separate error from the key being absent, which is caught only after the
          // loop.
          if(null == id) {
            throw new JsonFieldNullException("id", "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplier");
          }
          readFieldsTracker[0] = true;
        }
        break;

        case "defaultTariff": {
          // defaultTariff and tariffsUrl are optional: if either is absent or null, the local
          // stays null and no tracker slot is marked.
          defaultTariff = this.gson.getAdapter(DefaultTariff.class).read(jsonReader);
        }
        break;

        case "attributes": {
          attributes = this.gson.getAdapter(SupplierAttributes.class).read(jsonReader);
          if(null == attributes) {
            throw new JsonFieldNullException("attributes", "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplier");
          }
          readFieldsTracker[1] = true;
        }
        break;

        case "tariffsUrl": {
          tariffsUrl = this.gson.getAdapter(String.class).read(jsonReader);
        }
        break;

        case "brand": {
          brand = this.gson.getAdapter(Brand.class).read(jsonReader);
          if(null == brand) {
            throw new JsonFieldNullException("brand", "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplier");
          }
          readFieldsTracker[2] = true;
        }
        break;

        default: {
          // Keys not listed above are handed to the helper rather than read here.
          fieldTracker.onObjectFieldNotFound(0);
        }
      }
    }

    // every required key must have been present
    for (int i = 0; i < 3; i++) {
      // Slots are checked in index order, so only the first missing key is reported. For example,
      // {"id":"a","brand":{}} leaves slot 1 false and throws for attributes, even if other keys
      // are also missing.
      if(!readFieldsTracker[i]) {
        String missingFieldName = null;
        switch(i) {
          case 0: {
            missingFieldName = "id";
          } break;
          case 1: {
            missingFieldName = "attributes";
          } break;
          case 2: {
            missingFieldName = "brand";
          } break;
        }
        throw new JsonFieldNoKeyException(missingFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplier");
      }
    }

    // Reaching this point guarantees that id, attributes and brand are non-null.
    return new EnergySupplier(
      id,
      defaultTariff,
      attributes,
      tariffsUrl,
      brand      
    );
  }

  @Override
  public void writeImpl(final JsonWriter jsonWriter,
      final EnergySupplier object) throws IOException {
    jsonWriter.beginObject();
    // Null properties are skipped entirely, so an object with a null id writes no id key, and
    // reading that output back would fail the required-key check.
    final String idValue = object.getId();
    if(null != idValue) {
      jsonWriter.name("id");
      // The value's runtime class, not the declared property type, is what is passed to pick the
      // adapter.
      GsonUtil.writeWithGenericAdapter(this.gson, idValue.getClass(), jsonWriter, idValue);
    }

    final DefaultTariff defaultTariffValue = object.getDefaultTariff();
    if(null != defaultTariffValue) {
      jsonWriter.name("defaultTariff");
      GsonUtil.writeWithGenericAdapter(this.gson, defaultTariffValue.getClass(), jsonWriter, defaultTariffValue);
    }

    final SupplierAttributes attributesValue = object.getAttributes();
    if(null != attributesValue) {
      jsonWriter.name("attributes");
      GsonUtil.writeWithGenericAdapter(this.gson, attributesValue.getClass(), jsonWriter, attributesValue);
    }

    final String tariffsUrlValue = object.getTariffsUrl();
    if(null != tariffsUrlValue) {
      jsonWriter.name("tariffsUrl");
      GsonUtil.writeWithGenericAdapter(this.gson, tariffsUrlValue.getClass(), jsonWriter, tariffsUrlValue);
    }

    final Brand brandValue = object.getBrand();
    if(null != brandValue) {
      jsonWriter.name("brand");
      GsonUtil.writeWithGenericAdapter(this.gson, brandValue.getClass(), jsonWriter, brandValue);
    }

    jsonWriter.endObject();
  }
}
