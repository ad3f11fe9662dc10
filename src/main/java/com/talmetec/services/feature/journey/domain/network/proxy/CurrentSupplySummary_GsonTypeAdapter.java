/*
 * Converts between a CurrentSupplySummary JSON object and its model, which has three optional
 * keys. Two of them, supplier and tariff, are nested objects whose reading and writing go to the
 * adapters the same Gson holds for their types. The third is a date kept as a plain string.
 * Missing keys, null values and unknown keys never cause an error here.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class CurrentSupplySummary_GsonTypeAdapter extends GsonPathTypeAdapter<CurrentSupplySummary> {

    public CurrentSupplySummary_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public CurrentSupplySummary readImpl(JsonReader reader) throws IOException {
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        
        CurrentSupplySupplierSummary supplier = null;
        CurrentSupplyTariffSummary tariff = null;
        // contractExpiryDate keeps the raw JSON string; nothing here parses or checks the date, so
        // any string, or null, passes through unchanged.
        String contractExpiryDate = null;
        
        while(fieldTracker.handleObject(0, 3)) {
            switch (reader.nextName()) {
                case "supplier":
                    // The nested adapter reads the whole sub-object, so the next pass of the loop
                    // starts at the following key name.
                    supplier = gson.getAdapter(CurrentSupplySupplierSummary.class).read(reader);
                    break;
                case "tariff":
                    // The tariff object is read the same way, through the adapter Gson holds for
                    // CurrentSupplyTariffSummary.
                    tariff = gson.getAdapter(CurrentSupplyTariffSummary.class).read(reader);
                    break;
                case "contractExpiryDate":
                    contractExpiryDate = gson.getAdapter(String.class).read(reader);
                    break;
                default:
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        // Any key that did not appear leaves its local at null; for example, {"tariff":{}} yields
        // a null supplier and a null date.
        return new CurrentSupplySummary(supplier, tariff, contractExpiryDate);
    }

    @Override public void writeImpl(JsonWriter writer, CurrentSupplySummary model) throws IOException {
        // Keys are written in the fixed order supplier, tariff, contractExpiryDate, and each is
        // skipped when its value is null.
        writer.beginObject();
        
        CurrentSupplySupplierSummary supplier = model.getSupplier();
        if(supplier != null) {
            writer.name("supplier");
            GsonUtil.writeWithGenericAdapter(gson, supplier.getClass(), writer, supplier);
        }
        CurrentSupplyTariffSummary tariff = model.getTariff();
        if(tariff != null) {
            writer.name("tariff");
            GsonUtil.writeWithGenericAdapter(gson, tariff.getClass(), writer, tariff);
        }
        String contractExpiryDate = model.getContractExpiryDate();
        if(contractExpiryDate != null) {
            writer.name("contractExpiryDate");
            GsonUtil.writeWithGenericAdapter(gson, contractExpiryDate.getClass(), writer, contractExpiryDate);
        }
        writer.endObject();
    }
}
