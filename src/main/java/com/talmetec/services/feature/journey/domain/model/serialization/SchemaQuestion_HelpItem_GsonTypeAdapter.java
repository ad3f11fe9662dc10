/*
 * Converts a help item to and from a flat JSON object with a required "title", a required "text"
 * and an optional "images" list of strings. readImpl collects keys in any order, rejects required
 * values that are null or missing, and builds the item through a three-argument constructor.
 * writeImpl writes each field only when it is non-null.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

import typeadapter.internal.GsonAdapterBase;
import typeadapter.internal.JsonFieldTracker;
import typeadapter.internal.JsonWriterHelper;

@SuppressWarnings("unchecked")
public final class SchemaQuestion_HelpItem_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.HelpItem> {


    public SchemaQuestion_HelpItem_GsonTypeAdapter(final Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.HelpItem readImpl(final JsonReader reader) throws IOException {
        final JsonFieldTracker tracker = new JsonFieldTracker(reader, 1, 0);
        
        boolean titleFound = false;
        String titleTypeInst = null;
        boolean textFound = false;
        String textTypeInst = null;

        // images has no found flag because it is optional, so an absent key leaves it null.
        java.util.List<String> imagesTypeInst = null;

        
        while (tracker.hasNextField(0, 3)) {
            switch (reader.nextName()) {
                case "title":
                    titleTypeInst = gson.getAdapter(String.class).read(reader);
                    if (titleTypeInst == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.HelpItem");
                    }
                    titleFound = true;
                    break;
                case "text":
                    textTypeInst = gson.getAdapter(String.class).read(reader);
                    if (textTypeInst == null) {
                        throw new JsonFieldNullException("text", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.HelpItem");
                    }
                    textFound = true;
                    break;
                case "images":
                    // Unlike title and text, images accepts JSON null. A null value and an absent
                    // key both pass null to the constructor, while an empty array gives an empty
                    // list.
                    imagesTypeInst = (java.util.List<String>)gson.getAdapter(new TypeToken<java.util.List<String>>(){}).read(reader);
                    break;

                default:
                    // Unknown keys are skipped without failing the read. If a known key repeats,
                    // the later value replaces the earlier one.
                    tracker.skipUnknownField(0);
                    break;
            }
        }

        // These keys are checked in this order after the loop, so JSON missing both title and text
        // reports title.
        if (!titleFound) {
            throw new JsonFieldNoKeyException("title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.HelpItem");
        }
        if (!textFound) {
            throw new JsonFieldNoKeyException("text", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.HelpItem");
        }
        // Arguments are positional, and title and text are both Strings, so their order must match
        // the constructor.
        return new SchemaQuestion.HelpItem(
            titleTypeInst,
            textTypeInst,
            imagesTypeInst
        );
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void writeImpl(final JsonWriter writer, final SchemaQuestion.HelpItem object) throws IOException {
        writer.beginObject();
        
        String titleTypeInst = object.getTitle();
        // A null title or text is omitted rather than written as JSON null.
        if(titleTypeInst != null) {
            writer.name("title");
            JsonWriterHelper.writeValue(gson, titleTypeInst.getClass(), writer, titleTypeInst);
        }
        String textTypeInst = object.getText();
        if(textTypeInst != null) {
            writer.name("text");
            JsonWriterHelper.writeValue(gson, textTypeInst.getClass(), writer, textTypeInst);
        }
        
        java.util.List<String> imagesTypeInst = object.getImages();
        // A null images list is omitted, while an empty one is written as an empty array.
        if(imagesTypeInst != null) {
            writer.name("images");
            gson.getAdapter(new TypeToken<java.util.List<String>>(){}).write(writer, imagesTypeInst);
        }
        writer.endObject();
    }
}
