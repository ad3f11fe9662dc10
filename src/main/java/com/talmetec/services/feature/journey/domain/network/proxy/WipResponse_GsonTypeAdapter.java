package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import json.adapter.GsonAdapterBase;
import json.adapter.JsonFieldTracker;
import json.adapter.JsonWriterHelper;

import java.io.IOException;

/**
 * Json Adapter for {@link WipResponse}.
 */
public final class WipResponse_GsonTypeAdapter extends GsonAdapterBase<WipResponse> {

    public WipResponse_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    /**
     * A null risk or metadata leaves its key out of the output. A present value is written using
     * the adapter for its runtime class.
     */
    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          WipResponse object) 
            throws IOException {

        jsonWriter.e();

        JsonObject tempRisk = object.getRisk();
        if (tempRisk != null) {
            jsonWriter.q("risk");
            JsonWriterHelper.writeValue(gson, tempRisk.getClass(), jsonWriter, tempRisk);
        }

        JsonObject tempMetadata = object.getMetadata();
        if (tempMetadata != null) {
            jsonWriter.q("metadata");
            JsonWriterHelper.writeValue(gson, tempMetadata.getClass(), jsonWriter, tempMetadata);
        }

        jsonWriter.i();
    }

    /**
     * Both "risk" and "metadata" must be present and non-null. Both are read with the adapter Gson
     * returns for JsonObject. Any other key goes to skipField.
     */
    @Override
    public WipResponse readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 2 is the number of required fields.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(jsonReader, 1, 0);
        // Index 0 is risk and index 1 is metadata, and the switch in the check loop must use the
        // same mapping.
        boolean[] assignedFields = new boolean[2];

        JsonObject tempRisk = null;

        JsonObject tempMetadata = null;

        while (jsonFieldTracker.hasNextField(0, 2)) {
            String name = jsonReader.E();
            switch (name) {
                case "risk": {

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
                    jsonFieldTracker.skipField(0);
                    break;
                }
            }
        }

        // Only the first missing field in index order is reported, so with both keys absent the
        // error names risk.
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

        WipResponse wipResponse = new WipResponse(tempRisk, tempMetadata);

        return wipResponse;
    }

}
