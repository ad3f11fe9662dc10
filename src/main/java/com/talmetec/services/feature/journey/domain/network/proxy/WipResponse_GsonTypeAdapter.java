/*
 * Converts WipResponse to and from a JSON object with two keys, risk and metadata, whose values
 * are kept as Gson JsonObject trees, not mapped to typed classes. writeImpl emits each tree that
 * is non-null, using the adapter for its runtime class. readImpl requires both keys with non-null
 * values before calling the two-argument constructor. Neither tree's contents are inspected here,
 * so any keys and nesting inside them are carried as they are.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;
import gsonpath.internal.GsonUtil;

import java.io.IOException;

/**
 * Json Adapter for {@link WipResponse}.
 */
public final class WipResponse_GsonTypeAdapter extends GsonPathTypeAdapter<WipResponse> {

    public WipResponse_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          WipResponse object) 
            throws IOException {

        jsonWriter.beginObject();

        JsonObject tempRisk = object.getRisk();
        if (tempRisk != null) {
            jsonWriter.name("risk");
            // The tree's runtime class selects the adapter, so its own content is written as the
            // value of risk.
            GsonUtil.writeWithGenericAdapter(gson, tempRisk.getClass(), jsonWriter, tempRisk);
        }

        JsonObject tempMetadata = object.getMetadata();
        if (tempMetadata != null) {
            jsonWriter.name("metadata");
            GsonUtil.writeWithGenericAdapter(gson, tempMetadata.getClass(), jsonWriter, tempMetadata);
        }

        jsonWriter.endObject();
    }

    /**
     * Both "risk" and "metadata" must be present and non-null. Both are read with the adapter Gson
     * returns for JsonObject. Any other key goes to skipField.
     */
    @Override
    public WipResponse readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 2 is the number of required fields.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 1, 0);
        // Index 0 is risk and index 1 is metadata, and the names in the check after the loop
        // follow the same order.
        boolean[] assignedFields = new boolean[2];

        JsonObject tempRisk = null;

        JsonObject tempMetadata = null;

        // The 2 matches the two keys the switch handles, and any other key is passed to the helper
        // at depth 0.
        while (jsonFieldTracker.handleObject(0, 2)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "risk": {

                    // The whole value under risk is read as one JsonObject, so keys nested inside
                    // it are not matched against the field names here.
                    tempRisk = gson.getAdapter(JsonObject.class).read(jsonReader);

                    if (tempRisk == null) {
                        throw new JsonFieldNullException("risk", "com.talmetec.services.feature.journey.domain.network.proxy.WipResponse");
                    }

                    assignedFields[0] = true;
                    break;
                }
                case "metadata": {

                    tempMetadata = gson.getAdapter(JsonObject.class).read(jsonReader);

                    if (tempMetadata == null) {
                        throw new JsonFieldNullException("metadata", "com.talmetec.services.feature.journey.domain.network.proxy.WipResponse");
                    }

                    assignedFields[1] = true;
                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                    break;
                }
            }
        }

        // If both keys are missing, only risk is reported, because the check stops at the first
        // unset index.
        for (int i = 0; i < assignedFields.length; i++) {
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "risk";
                        break;
                    }
                    case 1: {
                        requiredFieldName = "metadata";
                        break;
                    }
                }
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.WipResponse");
            }
        }

        // The argument order is risk, then metadata, as the constructor takes them.
        WipResponse wipResponse = new WipResponse(tempRisk, tempMetadata);

        return wipResponse;
    }

}
