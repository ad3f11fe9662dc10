/*
 * Converts between a JSON object with a single optional "name" key and
 * CurrentSupplySupplierSummary. Reading keeps the last name seen, and writing omits the key when
 * the name is null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class CurrentSupplySupplierSummary_GsonTypeAdapter extends GsonPathTypeAdapter<CurrentSupplySupplierSummary> {

    public CurrentSupplySupplierSummary_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public CurrentSupplySupplierSummary readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        // name stays null when the key is missing or its value is JSON null; neither case raises
        // an error.
        String name = null;
        while(fieldTracker.handleObject(0, 1)) {
            switch (reader.nextName()) {
                case "name":
                    name = gson.getAdapter(String.class).read(reader);
                    break;
                default:
                    // Unknown keys go to the helper, so {"name":"A","x":1} still yields just "A".
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        return new CurrentSupplySupplierSummary(name);
    }

    @Override public void writeImpl(JsonWriter writer, CurrentSupplySupplierSummary model) throws IOException {
        writer.beginObject();
        
        String name = model.getName();
        // A null name writes {}, and reading {} gives a null name back, so the two directions
        // agree.
        if(name != null) {
            writer.name("name");
            GsonUtil.writeWithGenericAdapter(gson, name.getClass(), writer, name);
        }
        writer.endObject();
    }
}
