/*
 * Maps SupplierLogos to a JSON object whose only key, "default", holds the default logo string.
 * Nothing is required: writeImpl leaves the key out when the value is null, and readImpl passes
 * null to the constructor when the key is absent.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;
import gsonpath.internal.GsonUtil;

import java.io.IOException;

/**
 * Json Adapter for {@link SupplierLogos}.
 */
public final class SupplierLogos_GsonTypeAdapter extends GsonPathTypeAdapter<SupplierLogos> {

    public SupplierLogos_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          SupplierLogos object) 
            throws IOException {

        jsonWriter.beginObject();

        String tempDefaultLogo = object.getDefaultLogo();
        if (tempDefaultLogo != null) {
            jsonWriter.name("default");
            // The adapter is picked from the value's runtime class, which here is String.
            GsonUtil.writeWithGenericAdapter(gson, tempDefaultLogo.getClass(), jsonWriter, tempDefaultLogo);
        }

        jsonWriter.endObject();
    }

    @Override
    public SupplierLogos readImpl(JsonReader jsonReader) throws IOException {

        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 1, 0);

        String tempDefaultLogo = null;

        // The 1 matches the single known key, and any other key is handed to the helper at depth
        // 0.
        while (jsonFieldTracker.handleObject(0, 1)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "default": {

                    // A JSON null is accepted here and stored as null, the same as a missing key.
                    tempDefaultLogo = gson.getAdapter(String.class).read(jsonReader);

                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                    break;
                }
            }
        }

        SupplierLogos supplierLogos = new SupplierLogos(tempDefaultLogo);

        return supplierLogos;
    }

}
