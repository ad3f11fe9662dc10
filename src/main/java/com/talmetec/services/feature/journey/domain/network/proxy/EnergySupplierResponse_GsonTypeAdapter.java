/*
 * Converts between an EnergySupplierResponse JSON object and its model. "suppliers" and "regionId"
 * are required and must not be null, while "switchId" is optional. While reading, a two-slot array
 * records which required keys were seen; once the object ends, the first missing one raises an
 * exception. Writing skips null suppliers and switchId, but regionId is a primitive int, so it is
 * always written.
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

public final class EnergySupplierResponse_GsonTypeAdapter extends GsonPathTypeAdapter<EnergySupplierResponse> {

    public EnergySupplierResponse_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public EnergySupplierResponse readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        // Slot 0 stands for suppliers and slot 1 for regionId; switchId needs no slot because it
        // is optional.
        boolean[] readFields = new boolean[2];
        
        Suppliers suppliers = null;
        String switchId = null;
        // The 0 is only a starting value: if "regionId" never appears, the check after the loop
        // throws, so a missing region is never returned as 0.
        int regionId = 0;
        
        while(fieldTracker.handleObject(0, 3)) {
            switch (reader.nextName()) {
                case "suppliers":
                    suppliers = gson.getAdapter(Suppliers.class).read(reader);
                    if(suppliers == null) {
                        // {"suppliers":null} fails here at once with the key and class names,
                        // before the remaining keys are read.
                        throw new JsonFieldNullException("suppliers", "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplierResponse");
                    }
                    readFields[0] = true;
                    break;
                case "switchId":
                    switchId = gson.getAdapter(String.class).read(reader);
                    break;
                case "regionId":
                    // The value is read as a boxed Integer so that a JSON null can be caught
                    // before it is unboxed into the int below.
                    Integer regionIdInt = gson.getAdapter(Integer.class).read(reader);
                    if(regionIdInt == null) {
                        throw new JsonFieldNullException("regionId", "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplierResponse");
                    }
                    regionId = regionIdInt;
                    readFields[1] = true;
                    break;
                default:
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        // The slots are checked in index order, and the method throws at the first missing one.
        // For example, {"switchId":"a"} has both slots false, and the exception names "suppliers".
        for(int fieldIndex = 0; fieldIndex < 2; fieldIndex++) {
            if(!readFields[fieldIndex]) {
                String fieldName = null;
                switch(fieldIndex) {
                    case 0:
                        fieldName = "suppliers"; break;
                    case 1:
                        fieldName = "regionId"; break;
                }
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.network.proxy.EnergySupplierResponse");
            }
        }
        return new EnergySupplierResponse(suppliers, switchId, regionId);
    }

    @Override public void writeImpl(JsonWriter writer, EnergySupplierResponse model) throws IOException {
        writer.beginObject();
        
        Suppliers suppliers = model.getSuppliers();
        // suppliers is skipped when null, even though reading requires it; switchId below follows
        // the same rule.
        if(suppliers != null) {
            writer.name("suppliers");
            GsonUtil.writeWithGenericAdapter(gson, suppliers.getClass(), writer, suppliers);
        }
        String switchId = model.getSwitchId();
        if(switchId != null) {
            writer.name("switchId");
            GsonUtil.writeWithGenericAdapter(gson, switchId.getClass(), writer, switchId);
        }
        // An int cannot be null, so the key is always written; a model with regionId 0 produces
        // "regionId":0 through the Integer adapter.
        int regionId = model.getRegionId();
        writer.name("regionId");
        gson.getAdapter(Integer.class).write(writer, regionId);
        writer.endObject();
    }
}
