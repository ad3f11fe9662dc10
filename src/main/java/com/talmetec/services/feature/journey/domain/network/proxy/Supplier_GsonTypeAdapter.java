/*
 * Converts Supplier to and from a JSON object with six keys: id, name, tariffInformationLabelName,
 * serviceStarRating, isBigSupplier and logos. writeImpl emits a key only when its getter returns
 * non-null, so absent and null values look the same in the output. readImpl reads each known key
 * into a nullable local and requires only name to be present and non-null. It then passes all six
 * locals to the Supplier constructor. The nested logos value goes to whatever adapter Gson holds
 * for Logos.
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
 * Json Adapter for {@link Supplier}.
 */
public final class Supplier_GsonTypeAdapter extends GsonPathTypeAdapter<Supplier> {

    public Supplier_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          Supplier object) 
            throws IOException {

        jsonWriter.beginObject();

        String tempId = object.getId();
        if (tempId != null) {
            jsonWriter.name("id");
            // Each value is written with the adapter for its runtime class, not its declared type.
            // For logos, a subclass of Logos would be written by its own adapter, while reading
            // always uses the Logos adapter.
            GsonUtil.writeWithGenericAdapter(gson, tempId.getClass(), jsonWriter, tempId);
        }

        String tempName = object.getName();
        if (tempName != null) {
            jsonWriter.name("name");
            GsonUtil.writeWithGenericAdapter(gson, tempName.getClass(), jsonWriter, tempName);
        }

        String tempTariffInformationLabelName = object.getTariffInformationLabelName();
        if (tempTariffInformationLabelName != null) {
            jsonWriter.name("tariffInformationLabelName");
            GsonUtil.writeWithGenericAdapter(gson, tempTariffInformationLabelName.getClass(), jsonWriter, tempTariffInformationLabelName);
        }

        Float tempServiceStarRating = object.getServiceStarRating();
        if (tempServiceStarRating != null) {
            jsonWriter.name("serviceStarRating");
            GsonUtil.writeWithGenericAdapter(gson, tempServiceStarRating.getClass(), jsonWriter, tempServiceStarRating);
        }

        Boolean tempIsBigSupplier = object.isBigSupplier();
        if (tempIsBigSupplier != null) {
            jsonWriter.name("isBigSupplier");
            GsonUtil.writeWithGenericAdapter(gson, tempIsBigSupplier.getClass(), jsonWriter, tempIsBigSupplier);
        }

        Logos tempLogos = object.getLogos();
        if (tempLogos != null) {
            jsonWriter.name("logos");
            GsonUtil.writeWithGenericAdapter(gson, tempLogos.getClass(), jsonWriter, tempLogos);
        }

        jsonWriter.endObject();
    }

    @Override
    public Supplier readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 1 is the number of required fields.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 1, 0);
        // This single slot tracks name. The other five keys are optional and are not tracked.
        boolean[] assignedFields = new boolean[1];

        String tempId = null;

        String tempName = null;

        String tempTariffInformationLabelName = null;

        Float tempServiceStarRating = null;

        Boolean tempIsBigSupplier = null;

        Logos tempLogos = null;

        // The 6 matches the number of keys the switch handles, and unknown keys go to the helper
        // at depth 0.
        while (jsonFieldTracker.handleObject(0, 6)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "id": {

                    // Optional fields accept a JSON null and keep it as null, the same as when the
                    // key is missing.
                    tempId = gson.getAdapter(String.class).read(jsonReader);

                    break;
                }
                case "name": {

                    tempName = gson.getAdapter(String.class).read(jsonReader);

                    // name is the only key checked for null. {"name": null} throws here, while a
                    // missing name throws after the loop.
                    if (tempName == null) {
                        throw new JsonFieldNullException("name", "com.talmetec.services.feature.journey.domain.network.proxy.Supplier");
                    }

                    assignedFields[0] = true;
                    break;
                }
                case "tariffInformationLabelName": {

                    tempTariffInformationLabelName = gson.getAdapter(String.class).read(jsonReader);

                    break;
                }
                case "serviceStarRating": {

                    // If this key is absent, the rating stays null, not zero.
                    tempServiceStarRating = gson.getAdapter(Float.class).read(jsonReader);

                    break;
                }
                case "isBigSupplier": {

                    tempIsBigSupplier = gson.getAdapter(Boolean.class).read(jsonReader);

                    break;
                }
                case "logos": {

                    tempLogos = gson.getAdapter(Logos.class).read(jsonReader);

                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                    break;
                }
            }
        }

        // With one tracked field, this loop can only report name. For {"id": "x"} it throws
        // JsonFieldNoKeyException naming name.
        for (int i = 0; i < assignedFields.length; i++) {
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "name";
                        break;
                    }
                }
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.Supplier");
            }
        }

        // The argument order must match the Supplier constructor: id, name,
        // tariffInformationLabelName, serviceStarRating, isBigSupplier, logos.
        Supplier supplier = new Supplier(tempId, tempName, tempTariffInformationLabelName, tempServiceStarRating, tempIsBigSupplier, tempLogos);

        return supplier;
    }

}
