/*
 * Reads and writes the SchemaQuestion family by dispatching on a "type" string to the adapter of
 * the concrete class. On write, it dispatches to the adapter of the object's runtime class.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import typeadapter.internal.GsonAdapterBase;

@SuppressWarnings({ "unchecked", "Convert2Diamond" })
public final class SchemaQuestion_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion> {


    public SchemaQuestion_GsonTypeAdapter(final Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion readImpl(final JsonReader reader) throws IOException {
        // The whole value is parsed into a tree first, so "type" can be found wherever it sits
        // among the keys before the subtype adapter reads the same tree again.
        final JsonElement rootElement = Streams.parse(reader);
        final JsonElement subtypeFieldElement;
        final String subtypeValue;
        final Class<? extends SchemaQuestion> subType;

        subtypeFieldElement = rootElement.getAsJsonObject().get("type");
        // getAsJsonObject throws if the root is not a JSON object. A missing or null "type" fails
        // with JsonParseException.
        if (subtypeFieldElement == null || subtypeFieldElement.isJsonNull()) {
            throw new JsonParseException("cannot deserialize com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion because the subtype field 'type' is either null or does not exist.");
        }

        subtypeValue = gson.getAdapter(String.class).fromJsonTree(subtypeFieldElement);

        subType = SchemaQuestion.getSubType(subtypeValue);
        // When getSubType finds no class for the value, the caller gets null rather than an
        // exception.
        if (subType == null) {
            return null;
        }

        // Delegate the whole tree to the adapter of the resolved subtype
        return (SchemaQuestion) gson.getAdapter(subType).fromJsonTree(rootElement);
    }

    @Override
    public void writeImpl(final JsonWriter writer, final SchemaQuestion object) throws IOException {
        // The lookup uses the runtime class, so each concrete question is written by its own
        // adapter.
        final Class delegateType = object.getClass();
        gson.getAdapter(delegateType).write(writer, object);
    }
}
