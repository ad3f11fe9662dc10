/*
 * Converts between a DefaultTariff JSON object and its model, which has two optional string keys,
 * "id" and "name". Reading fills whichever keys appear, and writing emits only the non-null ones,
 * always with id first.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class DefaultTariff_GsonTypeAdapter extends GsonPathTypeAdapter<DefaultTariff> {

    public DefaultTariff_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public DefaultTariff readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        // Both keys are optional, so {"name":"X"} reads as a null id and the name "X".
        String id = null;
        String name = null;
        while(fieldTracker.handleObject(0, 2)) {
            switch (reader.nextName()) {
                case "id":
                    // A repeated key overwrites the earlier value, and a JSON null value leaves
                    // the field null.
                    id = gson.getAdapter(String.class).read(reader);
                    break;
                case "name":
                    name = gson.getAdapter(String.class).read(reader);
                    break;
                default:
                    // Keys other than "id" and "name" go to the helper and are not stored
                    // anywhere.
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        return new DefaultTariff(id, name);
    }

    @Override public void writeImpl(JsonWriter writer, DefaultTariff model) throws IOException {
        // The output always puts id before name, whatever order the input used.
        writer.beginObject();
        
        String id = model.getId();
        if(id != null) {
            writer.name("id");
            GsonUtil.writeWithGenericAdapter(gson, id.getClass(), writer, id);
        }
        String name = model.getName();
        if(name != null) {
            writer.name("name");
            GsonUtil.writeWithGenericAdapter(gson, name.getClass(), writer, name);
        }
        writer.endObject();
    }
}
