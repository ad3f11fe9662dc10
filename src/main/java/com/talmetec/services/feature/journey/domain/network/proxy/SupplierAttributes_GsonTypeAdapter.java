/*
 * Converts SupplierAttributes to and from a JSON object with two boolean keys, regionalBigSix and
 * defaultSupplier, for Gson. writeImpl always emits both keys, because the getters return
 * primitives that are boxed for Gson's Boolean adapter. readImpl streams the object's keys and
 * keeps each value in a local. It builds SupplierAttributes through its two-argument constructor
 * only after both keys were seen with non-null values, and throws otherwise.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

/**
 * Json Adapter for {@link SupplierAttributes}.
 */
public final class SupplierAttributes_GsonTypeAdapter extends GsonPathTypeAdapter<SupplierAttributes> {

    /**
     * The Gson instance is handed to the base class, and the read and write methods below use it
     * as gson to look up the Boolean adapter.
     */
    public SupplierAttributes_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          SupplierAttributes object) 
            throws IOException {

        jsonWriter.beginObject();

        boolean regionalBigSix = object.getRegionalBigSix();
        jsonWriter.name("regionalBigSix");
        gson.getAdapter(Boolean.class).write(jsonWriter, regionalBigSix);

        boolean defaultSupplier = object.getDefaultSupplier();
        jsonWriter.name("defaultSupplier");
        gson.getAdapter(Boolean.class).write(jsonWriter, defaultSupplier);

        jsonWriter.endObject();
    }

    @Override
    public SupplierAttributes readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 2 is the number of required fields.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 1, 0);
        // Index 0 tracks regionalBigSix and index 1 tracks defaultSupplier, and the check after
        // the loop maps indices back to names in the same order.
        boolean[] assignedFields = new boolean[2];

        // These false defaults never reach the constructor on their own, because a missing key
        // throws before it runs.
        boolean tempRegionalBigSix = false;
        boolean tempDefaultSupplier = false;

        // Loops once per key at depth 0, and the 2 matches the number of keys the switch handles.
        // A repeated key simply overwrites the earlier value.
        while (jsonFieldTracker.handleObject(0, 2)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "regionalBigSix": {

                    Boolean regionalBigSixValue = gson.getAdapter(Boolean.class).read(jsonReader);

                    // An explicit JSON null is rejected before it is unboxed into the primitive
                    // local. So {"regionalBigSix": null} throws here at once, not later as a
                    // missing key.
                    if (regionalBigSixValue == null) {
                        throw new JsonFieldNullException("regionalBigSix", "com.talmetec.services.feature.journey.domain.network.proxy.SupplierAttributes");
                    }

                    tempRegionalBigSix = regionalBigSixValue;
                    assignedFields[0] = true;
                    break;
                }
                case "defaultSupplier": {

                    Boolean defaultSupplierValue = gson.getAdapter(Boolean.class).read(jsonReader);

                    if (defaultSupplierValue == null) {
                        throw new JsonFieldNullException("defaultSupplier", "com.talmetec.services.feature.journey.domain.network.proxy.SupplierAttributes");
                    }

                    tempDefaultSupplier = defaultSupplierValue;
                    assignedFields[1] = true;
                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                    break;
                }
            }
        }

        // Only the first missing field in index order is reported. For {"regionalBigSix": true},
        // index 1 is unset, so the exception names defaultSupplier.
        for (int i = 0; i < assignedFields.length; i++) {
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "regionalBigSix";
                        break;
                    }
                    case 1: {
                        requiredFieldName = "defaultSupplier";
                        break;
                    }
                }
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.SupplierAttributes");
            }
        }

        SupplierAttributes supplierAttributes = new SupplierAttributes(tempRegionalBigSix, tempDefaultSupplier);

        return supplierAttributes;
    }

}
