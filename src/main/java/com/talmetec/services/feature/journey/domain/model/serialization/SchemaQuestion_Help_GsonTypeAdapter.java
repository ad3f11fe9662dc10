/*
 * Converts question help to and from a JSON object with a required "text" string and a required
 * "items" array. Each item is read and written by the adapter that the shared Gson instance
 * supplies for SchemaQuestion.HelpItem, so the rules for an item are enforced there. This adapter
 * only checks that both keys exist and are non-null.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

import typeadapter.internal.GsonAdapterBase;
import typeadapter.internal.JsonFieldTracker;
import typeadapter.internal.JsonWriterHelper;

@SuppressWarnings("unchecked")
public final class SchemaQuestion_Help_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.Help> {


    public SchemaQuestion_Help_GsonTypeAdapter(final Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.Help readImpl(final JsonReader reader) throws IOException {
        final JsonFieldTracker tracker = new JsonFieldTracker(reader, 1, 0);
        
        boolean textFound = false;
        String textTypeInst = null;
        boolean itemsFound = false;
        // items has a found flag like text, so unlike HelpItem.images it may be neither absent nor
        // null.
        List<SchemaQuestion.HelpItem> itemsTypeInst = null;

        
        while (tracker.hasNextField(0, 2)) {
            switch (reader.nextName()) {
                case "text":
                    textTypeInst = gson.getAdapter(String.class).read(reader);
                    if (textTypeInst == null) {
                        throw new JsonFieldNullException("text", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help");
                    }
                    textFound = true;
                    break;
                case "items":
                    itemsTypeInst = (List<SchemaQuestion.HelpItem>)gson.getAdapter(new TypeToken<List<SchemaQuestion.HelpItem>>(){}).read(reader);
                    // An empty items array is accepted; only JSON null is rejected here.
                    if (itemsTypeInst == null) {
                        throw new JsonFieldNullException("items", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help");
                    }
                    itemsFound = true;
                    break;

                default:
                    // Unknown keys are skipped, and a repeated known key keeps its last value.
                    tracker.skipUnknownField(0);
                    break;
            }
        }

        // text is checked before items, so JSON with neither key reports text.
        if (!textFound) {
            throw new JsonFieldNoKeyException("text", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help");
        }
        if (!itemsFound) {
            throw new JsonFieldNoKeyException("items", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help");
        }
        return new SchemaQuestion.Help(
            textTypeInst,
            itemsTypeInst
        );
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void writeImpl(final JsonWriter writer, final SchemaQuestion.Help object) throws IOException {
        writer.beginObject();
        
        String textTypeInst = object.getText();
        if(textTypeInst != null) {
            writer.name("text");
            JsonWriterHelper.writeValue(gson, textTypeInst.getClass(), writer, textTypeInst);
        }
        List<SchemaQuestion.HelpItem> itemsTypeInst = object.getItems();
        // A field is written only when it is non-null. Each element of items is written by
        // whatever adapter Gson supplies for HelpItem.
        if(itemsTypeInst != null) {
            writer.name("items");
            gson.getAdapter(new TypeToken<List<SchemaQuestion.HelpItem>>(){}).write(writer, itemsTypeInst);
        }
        writer.endObject();
    }
}
