/*
 * Converts Suppliers to and from a JSON object holding two arrays, gas and electricity, each a
 * list of EnergySupplier. Both directions get the list adapter from Gson through an anonymous
 * TypeToken subclass. That keeps the List<EnergySupplier> element type that erasure would
 * otherwise drop, so each element goes through Gson's EnergySupplier adapter. writeImpl leaves out
 * a null list, and readImpl requires both keys with non-null values before calling the
 * constructor.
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
import java.util.List;

/**
 * Json Adapter for {@link Suppliers}.
 */
public final class Suppliers_GsonTypeAdapter extends GsonPathTypeAdapter<Suppliers> {

    public Suppliers_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          Suppliers object) 
            throws IOException {

        jsonWriter.beginObject();

        List<EnergySupplier> tempGas = object.getGas();
        if (tempGas != null) {
            jsonWriter.name("gas");
            // The list is written through the same List<EnergySupplier> adapter used for reading,
            // not chosen by its runtime class as the other adapters here do for single values.
            gson.getAdapter(new com.google.gson.reflect.TypeToken<List<EnergySupplier>>() { }).write(jsonWriter, tempGas);
        }

        List<EnergySupplier> tempElectricity = object.getElectricity();
        if (tempElectricity != null) {
            jsonWriter.name("electricity");
            gson.getAdapter(new com.google.gson.reflect.TypeToken<List<EnergySupplier>>() { }).write(jsonWriter, tempElectricity);
        }

        jsonWriter.endObject();
    }

    @Override
    public Suppliers readImpl(JsonReader jsonReader) throws IOException {

        // Used to indicate if all required fields have been set yet. 2 is the number of required fields.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(jsonReader, 1, 0);
        // Index 0 is gas and index 1 is electricity, matching the names in the check after the
        // loop.
        boolean[] assignedFields = new boolean[2];

        List<EnergySupplier> tempGas = null;

        List<EnergySupplier> tempElectricity = null;

        // The 2 matches the two keys the switch handles, and any other key is handed to the helper
        // at depth 0.
        while (jsonFieldTracker.handleObject(0, 2)) {
            String name = jsonReader.nextName();
            switch (name) {
                case "gas": {

                    tempGas = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<EnergySupplier>>() { }).read(jsonReader);

                    // A JSON null for the array throws here. An empty array [] reads as an empty,
                    // non-null list and is accepted.
                    if (tempGas == null) {
                        throw new JsonFieldNullException("gas", "com.talmetec.services.feature.journey.domain.network.proxy.Suppliers");
                    }

                    assignedFields[0] = true;
                    break;
                }
                case "electricity": {

                    tempElectricity = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<EnergySupplier>>() { }).read(jsonReader);

                    if (tempElectricity == null) {
                        throw new JsonFieldNullException("electricity", "com.talmetec.services.feature.journey.domain.network.proxy.Suppliers");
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

        // Only the first missing name is reported. For {}, the exception names gas and says
        // nothing about electricity.
        for (int i = 0; i < assignedFields.length; i++) {
            if (!assignedFields[i]) {
                String requiredFieldName = null;
                switch (i) {
                    case 0: {
                        requiredFieldName = "gas";
                        break;
                    }
                    case 1: {
                        requiredFieldName = "electricity";
                        break;
                    }
                }
                throw new JsonFieldNoKeyException(requiredFieldName, "com.talmetec.services.feature.journey.domain.network.proxy.Suppliers");
            }
        }

        Suppliers suppliers = new Suppliers(tempGas, tempElectricity);

        return suppliers;
    }

}
