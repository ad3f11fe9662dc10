/*
 * Converts WipIdResponse to and from JSON in which its single id sits one level down, as {"wip":
 * {"id": ...}}. writeImpl always opens the wip object and adds id only when it is non-null, so a
 * null id writes {"wip": {}}. readImpl walks two object levels with one shared helper and reads id
 * from inside wip. It requires id under the dotted name wip.id before building the response.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;
import gsonpath.internal.GsonUtil;

import java.io.IOException;

/**
 * Json Adapter for {@link WipIdResponse}.
 */
public final class WipIdResponse_GsonTypeAdapter extends GsonPathTypeAdapter<WipIdResponse> {

    public WipIdResponse_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          WipIdResponse object) 
            throws IOException {

        jsonWriter.beginObject();

        jsonWriter.name("wip");
        // The wip wrapper is written unconditionally. The two endObject calls below close it and
        // then the outer object, and both are needed to keep the writer balanced.
        jsonWriter.beginObject();

        String tempId = object.getId();
        if (tempId != null) {
            jsonWriter.name("id");
            GsonUtil.writeWithGenericAdapter(gson, tempId.getClass(), jsonWriter, tempId);
        }

        jsonWriter.endObject();
        jsonWriter.endObject();
    }

    @Override
    public WipIdResponse readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 1 is the number of required fields.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 2, 0);
        boolean[] assignedFields = new boolean[1];

        String tempId = null;

        // This outer loop runs at depth 0. The helper was created with 2 levels so the inner loop
        // can use depth 1.
        while (jsonFieldTracker.handleObject(0, 1)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "wip": {

                    // Runs only when the key is wip and loops over the keys of that nested object.
                    // Unknown keys there go to the helper at depth 1, not 0.
                    while (jsonFieldTracker.handleObject(1, 1)) {
                        String name1 = jsonReader.nextName();
                        switch (name1) {
                            case "id": {

                                tempId = gson.getAdapter(String.class).read(jsonReader);

                                if (tempId == null) {
                                    throw new JsonFieldNullException("wip.id", "com.talmetec.services.feature.journey.domain.network.proxy.WipIdResponse");
                                }

                                assignedFields[0] = true;
                                break;
                            }
                            default: {
                                jsonFieldTracker.onObjectFieldNotFound(1);
                                break;
                            }
                        }
                    }

                    // Leaves the outer switch once the nested object has been consumed, so the
                    // outer loop moves on to the next top-level key.
                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                    break;
                }
            }
        }

        for (int i = 0; i < assignedFields.length; i++) {
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "wip.id";
                        break;
                    }
                }
                // Both {} and {"wip": {}} end here with the name wip.id, because the flag is set
                // only inside the nested loop.
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.WipIdResponse");
            }
        }

        WipIdResponse wipIdResponse = new WipIdResponse(tempId);

        return wipIdResponse;
    }

}
