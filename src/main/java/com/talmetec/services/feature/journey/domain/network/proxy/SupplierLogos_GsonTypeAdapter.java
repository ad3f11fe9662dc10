package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import json.adapter.GsonAdapterBase;
import json.adapter.JsonFieldTracker;
import json.adapter.JsonWriterHelper;

import java.io.IOException;

/**
 * Json Adapter for {@link SupplierLogos}.
 */
public final class SupplierLogos_GsonTypeAdapter extends GsonAdapterBase<SupplierLogos> {

    public SupplierLogos_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(JsonWriter jsonWriter,
                          SupplierLogos object) 
            throws IOException {

        jsonWriter.e();

        // A null logo leaves the "default" key out entirely rather than writing a JSON null.
        String tempDefaultLogo = object.getDefaultLogo();
        if (tempDefaultLogo != null) {
            jsonWriter.q("default");
            JsonWriterHelper.writeValue(gson, tempDefaultLogo.getClass(), jsonWriter, tempDefaultLogo);
        }

        jsonWriter.i();
    }

    /**
     * Nothing is required. An empty object, or "default": null, yields a SupplierLogos with a null
     * logo. The JSON key is "default", not the property name.
     */
    @Override
    public SupplierLogos readImpl(JsonReader jsonReader) throws IOException {

        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(jsonReader, 1, 0);

        String tempDefaultLogo = null;

        while (jsonFieldTracker.hasNextField(0, 1)) {
            String name = jsonReader.E();
            switch (name) {
                case "default": {

                    tempDefaultLogo = gson.getAdapter(String.class).read(jsonReader);

                    break;
                }
                default: {
                    jsonFieldTracker.skipField(0);
                    break;
                }
            }
        }

        SupplierLogos supplierLogos = new SupplierLogos(tempDefaultLogo);

        return supplierLogos;
    }

}
