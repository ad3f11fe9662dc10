/*
 * Converts between a JSON object with one optional "name" key and CurrentSupplyTariffSummary.
 * Reading keeps the last name value seen, and writing leaves the key out when the name is null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class CurrentSupplyTariffSummary_GsonTypeAdapter extends GsonPathTypeAdapter<CurrentSupplyTariffSummary> {

    public CurrentSupplyTariffSummary_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public CurrentSupplyTariffSummary readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        // A missing "name" key or a JSON null value both leave this as null; nothing is required.
        String name = null;
        while(fieldTracker.handleObject(0, 1)) {
            switch (reader.nextName()) {
                case "name":
                    // If "name" repeats, the later value replaces the earlier one.
                    name = gson.getAdapter(String.class).read(reader);
                    break;
                default:
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        return new CurrentSupplyTariffSummary(name);
    }

    @Override public void writeImpl(JsonWriter writer, CurrentSupplyTariffSummary model) throws IOException {
        writer.beginObject();
        
        String name = model.getName();
        // Skipping a null name means the written object can be {}, which this adapter reads back
        // as a null name.
        if(name != null) {
            writer.name("name");
            GsonUtil.writeWithGenericAdapter(gson, name.getClass(), writer, name);
        }
        writer.endObject();
    }
}
