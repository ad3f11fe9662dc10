/*
 * Converts between a Brand JSON object and the Brand model. Its "name" key is required and must
 * not be null, while "logos" is an optional nested object read by Gson's adapter for
 * SupplierLogos. While reading, a one-slot array records whether name was seen. A null value and a
 * missing key therefore fail with different exceptions. Writing emits each key only when its value
 * is not null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class Brand_GsonTypeAdapter extends GsonPathTypeAdapter<Brand> {

    public Brand_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public Brand readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        // There is one slot per required key, and index 0 stands for "name"; it is set only after
        // a non-null name has been read.
        boolean[] readFields = new boolean[1];
        
        String name = null;
        SupplierLogos logos = null;
        
        while(fieldTracker.handleObject(0, 2)) {
            switch (reader.nextName()) {
                case "name":
                    name = gson.getAdapter(String.class).read(reader);
                    if(name == null) {
                        // For {"name":null} this throws straight away, naming the key and the
                        // Brand class, without reading the rest of the object.
                        throw new JsonFieldNullException("name", "com.talmetec.services.feature.journey.domain.network.proxy.Brand");
                    }
                    readFields[0] = true;
                    break;
                case "logos":
                    // logos has no slot, so it may be absent or null and then reaches the
                    // constructor as null.
                    logos = gson.getAdapter(SupplierLogos.class).read(reader);
                    break;
                default:
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        // This runs only after the object has closed. For {"logos":{}}, slot 0 is still false, so
        // the loop throws JsonFieldNoKeyException naming "name".
        for(int fieldIndex = 0; fieldIndex < 1; fieldIndex++) {
            if(!readFields[fieldIndex]) {
                String fieldName = null;
                switch(fieldIndex) {
                    case 0:
                        fieldName = "name"; break;
                }
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.network.proxy.Brand");
            }
        }
        return new Brand(name, logos);
    }

    @Override public void writeImpl(JsonWriter writer, Brand model) throws IOException {
        writer.beginObject();
        
        String name = model.getName();
        // Both keys are written only when their values are not null, in the order name then logos.
        if(name != null) {
            writer.name("name");
            GsonUtil.writeWithGenericAdapter(gson, name.getClass(), writer, name);
        }
        SupplierLogos logos = model.getLogos();
        if(logos != null) {
            writer.name("logos");
            GsonUtil.writeWithGenericAdapter(gson, logos.getClass(), writer, logos);
        }
        writer.endObject();
    }
}
