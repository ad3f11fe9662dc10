package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import adapter.support.GsonAdapterBase;
import adapter.support.JsonWriterHelper;
import adapter.support.JsonFieldTracker;

import java.io.IOException;

/**
 * Reads and writes CurrentSupplySupplierSummary, which has a single optional "name". Other keys
 * are skipped, and an empty object gives a null name.
 */
public final class CurrentSupplySupplierSummary_GsonTypeAdapter extends GsonAdapterBase<CurrentSupplySupplierSummary> {

    public CurrentSupplySupplierSummary_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public CurrentSupplySupplierSummary readImpl(JsonReader reader) throws IOException {
        JsonFieldTracker fieldTracker = new JsonFieldTracker(reader, 1, 0);
        String name = null;
        while(fieldTracker.hasNextField(0, 1)) {
            switch (reader.nextName()) {
                case "name":
                    name = gson.getAdapter(String.class).read(reader);
                    break;
                default:
                    fieldTracker.skipField(0);
                    break ;
            }
        }
        return new CurrentSupplySupplierSummary(name);
    }

    @Override public void writeImpl(JsonWriter writer, CurrentSupplySupplierSummary model) throws IOException {
        writer.beginObject();
        
        String name = model.getName();
        // A null name produces an empty JSON object, which reads back as a null name.
        if(name != null) {
            writer.name("name");
            JsonWriterHelper.writeWithAdapter(gson, name.getClass(), writer, name);
        }
        writer.endObject();
    }
}
