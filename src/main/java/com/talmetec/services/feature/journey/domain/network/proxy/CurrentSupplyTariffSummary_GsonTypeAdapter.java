package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import adapter.support.GsonAdapterBase;
import adapter.support.JsonWriterHelper;
import adapter.support.JsonFieldTracker;

import java.io.IOException;

/**
 * Reads and writes CurrentSupplyTariffSummary, which holds only an optional "name". Any other key
 * is skipped, and a missing name stays null.
 */
public final class CurrentSupplyTariffSummary_GsonTypeAdapter extends GsonAdapterBase<CurrentSupplyTariffSummary> {

    public CurrentSupplyTariffSummary_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public CurrentSupplyTariffSummary readImpl(JsonReader reader) throws IOException {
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
        return new CurrentSupplyTariffSummary(name);
    }

    @Override public void writeImpl(JsonWriter writer, CurrentSupplyTariffSummary model) throws IOException {
        writer.beginObject();
        
        String name = model.getName();
        // With a null name the output is {}, and readImpl turns that back into a null name.
        if(name != null) {
            writer.name("name");
            JsonWriterHelper.writeWithAdapter(gson, name.getClass(), writer, name);
        }
        writer.endObject();
    }
}
