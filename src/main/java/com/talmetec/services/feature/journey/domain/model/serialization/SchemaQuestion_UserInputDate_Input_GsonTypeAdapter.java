/*
 * Reads and writes SchemaQuestion.UserInputDate.Input as a flat JSON object in which only
 * "identifier" must be present and non-null, while min_date, max_date and error_message are
 * optional strings. readImpl loops over keys through a JsonReaderHelper, flags identifier when it
 * is seen, and checks the flag once the object is consumed before constructing the value.
 * writeImpl writes back each non-null property under the same key.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

/**
 * Object serialization adapter for {@link SchemaQuestion.UserInputDate.Input} objects.
 */
public final class SchemaQuestion_UserInputDate_Input_GsonTypeAdapter extends GsonPathTypeAdapter<SchemaQuestion.UserInputDate.Input> {

    public SchemaQuestion_UserInputDate_Input_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.UserInputDate.Input readImpl(JsonReader reader) throws IOException {
        String field;

        // A single slot, for identifier; fieldName turns index 0 into the key named in the
        // missing-key error.
        boolean[] requiredFields = new boolean[1];

        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(reader, 1, 0);

        String identifier = null;
        String minDate = null;
        String maxDate = null;
        String errorMessage = null;

        // Keys are dispatched by name, so order does not matter, and a key seen twice keeps its
        // last value.
        while (jsonFieldTracker.handleObject(0, 4)) {
            field = reader.nextName();

            switch (field) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate.Input");
                    }
                    requiredFields[0] = true;
                    break;
                }
                case "min_date": {
                    // The dates stay raw strings here: nothing checks their format or that
                    // min_date comes before max_date, and a JSON null just leaves the local null.
                    minDate = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case "max_date": {
                    maxDate = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case "error_message": {
                    errorMessage = gson.getAdapter(String.class).read(reader);
                    break;
                }
                default: {
                    // Any key other than the four known ones is handed to the tracker instead of
                    // being stored.
                    jsonFieldTracker.onObjectFieldNotFound(0);
                }
            }
        }

        // With one slot, a body such as {"min_date": "..."} without identifier fails here naming
        // "identifier", whereas {"identifier": null} has already failed inside the loop.
        for (int fieldIndex = 0; fieldIndex < requiredFields.length; fieldIndex++) {
            if (!requiredFields[fieldIndex]) {
                throw new JsonFieldNoKeyException(fieldName(fieldIndex), "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate.Input");
            }
        }

        return new SchemaQuestion.UserInputDate.Input(
                identifier,
                minDate,
                maxDate,
                errorMessage
        );
    }

    /**
     * Every index other than 0 yields null; the check above only ever passes 0.
     */
    private String fieldName(int fieldIndex) {
        switch (fieldIndex) {
            case 0: {
                return "identifier";
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.UserInputDate.Input object) throws IOException {
        writer.beginObject();

        String fieldValue;

        if (object.getIdentifier() != null) {
            writer.name("identifier");
            fieldValue = (String) object.getIdentifier();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getMinDate() != null) {
            writer.name("min_date");
            fieldValue = (String) object.getMinDate();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getMaxDate() != null) {
            writer.name("max_date");
            fieldValue = (String) object.getMaxDate();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getErrorMessage() != null) {
            writer.name("error_message");
            fieldValue = (String) object.getErrorMessage();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        writer.endObject();
    }
}
