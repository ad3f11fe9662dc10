package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import json.adapter.GsonAdapterBase;
import json.adapter.JsonFieldTracker;
import json.adapter.JsonWriterHelper;

import java.io.IOException;

/**
 * Json Adapter for {@link WipIdResponse}.
 */
public final class WipIdResponse_GsonTypeAdapter extends GsonAdapterBase<WipIdResponse> {

    public WipIdResponse_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          WipIdResponse object) 
            throws IOException {

        // This writes the nested shape {"wip": {"id": ...}}. The outer "wip" object is always
        // written, and stays empty when id is null.
        jsonWriter.e();

        jsonWriter.q("wip");
        jsonWriter.e();

        String tempId = object.getId();
        if (tempId != null) {
            jsonWriter.q("id");
            JsonWriterHelper.writeValue(gson, tempId.getClass(), jsonWriter, tempId);
        }

        jsonWriter.i();
        jsonWriter.i();
    }

    /**
     * Flattens {"wip": {"id": "..."}} into WipIdResponse(id). Other keys at the top level, and
     * other keys inside "wip", go to skipField.
     */
    @Override
    public WipIdResponse readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 1 is the number of required fields.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(jsonReader, 2, 0);
        boolean[] assignedFields = new boolean[1];

        String tempId = null;

        // Level 0 walks the outer object and level 1 walks the "wip" object. The tracker is built
        // with 2 here, where the flat adapters pass 1.
        while (jsonFieldTracker.hasNextField(0, 1)) {
            String name = jsonReader.E();
            switch (name) {
                case "wip": {

                    while (jsonFieldTracker.hasNextField(1, 1)) {
                        String name1 = jsonReader.E();
                        switch (name1) {
                            case "id": {

                                tempId = gson.getAdapter(String.class).read(jsonReader);

                                if (tempId == null) {
                                    // The field is reported as the dotted path "wip.id", the same
                                    // name the missing-key error uses.
                                    throw new JsonFieldNullException("wip.id", "com.talmetec.services.feature.journey.domain.network.proxy.WipIdResponse");
                                }

                                assignedFields[0] = true;
                                break;
                            }
                            default: {
                                jsonFieldTracker.skipField(1);
                                break;
                            }
                        }
                    }

                    break;
                }
                default: {
                    jsonFieldTracker.skipField(0);
                    break;
                }
            }
        }

        for (int i = 0; i < assignedFields.length; i++) {
            // This is thrown both when "wip" is absent and when "wip" has no "id".
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "wip.id";
                        break;
                    }
                }
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.WipIdResponse");
            }
        }

        WipIdResponse wipIdResponse = new WipIdResponse(tempId);

        return wipIdResponse;
    }

}
