/*
 * Reads and writes SchemaQuestion.PostcodeInput.Input as a flat JSON object with the string keys
 * identifier, icon, input_hint and error_message. readImpl reads each known key with Gson's String
 * adapter, flags the three required ones in passedFields and skips any other key. It then throws
 * for the first required key that never appeared, or builds the Input from the four values.
 * writeImpl emits each non-null property under the same key names.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import adapter.support.GsonAdapterBase;
import adapter.support.JsonFieldTracker;
import adapter.support.JsonWriterHelper;

import java.io.IOException;

public final class SchemaQuestion_PostcodeInput_Input_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.PostcodeInput.Input> {

    public SchemaQuestion_PostcodeInput_Input_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemaQuestion.PostcodeInput.Input readImpl(JsonReader reader) throws IOException {

        // Only one object level exists here, so every tracker call below uses level 0.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(reader, 1, 0);
        // Flag indices: 0 identifier, 1 input_hint, 2 error_message. icon has no flag because it
        // is optional.
        boolean[] passedFields = new boolean[3];

        String localValue0 = null;
        String localValue1 = null;
        String localValue2 = null;
        String localValue3 = null;
        // The second argument, 4, equals the number of named cases in the switch.
        while (jsonFieldTracker.hasNextField(0, 4)) {

            // A repeated key is read again, and its later value wins.
            String fieldName = reader.nextName();

            switch (fieldName) {

                case "identifier": {
                    passedFields[0] = true;
                    localValue0 = gson.getAdapter(String.class).read(reader);
                    // An explicit null fails at once with JsonFieldNullException. A key that never
                    // appears fails only after the loop, with JsonFieldNoKeyException.
                    if (localValue0 == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput.Input");
                    }
                    break;
                }

                case "icon": {
                    // Optional: an absent or null icon stays null and raises nothing.
                    localValue1 = gson.getAdapter(String.class).read(reader);
                    break;
                }

                case "input_hint": {
                    passedFields[1] = true;
                    localValue2 = gson.getAdapter(String.class).read(reader);
                    if (localValue2 == null) {
                        throw new JsonFieldNullException("input_hint", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput.Input");
                    }
                    break;
                }

                case "error_message": {
                    passedFields[2] = true;
                    localValue3 = gson.getAdapter(String.class).read(reader);
                    if (localValue3 == null) {
                        throw new JsonFieldNullException("error_message", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput.Input");
                    }
                    break;
                }

                default: {
                    // Keys other than the four above are skipped, so added server fields do not
                    // stop parsing.
                    jsonFieldTracker.skipUnknownField(0);
                    break;
                }

            }
        }

        // Report the first required field that never appeared
        for (int i = 0; i < 3; ++i) {
            // Example: JSON holding only identifier leaves flags 1 and 2 unset; index 1 is found
            // first, so the exception names input_hint.
            if (!passedFields[i]) {
                String fieldName;
                switch (i) {
                    case 0: {
                        fieldName = "identifier";
                        break;
                    }

                    case 1: {
                        fieldName = "input_hint";
                        break;
                    }

                    case 2: {
                        fieldName = "error_message";
                        break;
                    }

                    default: {
                        fieldName = null;
                        break;
                    }

                }
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput.Input");
            }
        }

        // Argument order is identifier, icon, input_hint, error_message, matching localValue0 to
        // localValue3.
        return new SchemaQuestion.PostcodeInput.Input(
            localValue0,
            localValue1,
            localValue2,
            localValue3
        );
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.PostcodeInput.Input object) throws IOException {

        writer.beginObject();

        String identifier = object.getIdentifier();
        // A null property is omitted. For identifier, input_hint or error_message this makes the
        // written JSON fail the required-key check when read back.
        if (identifier  != null) {
            writer.name("identifier");
            JsonWriterHelper.writeValue(gson, identifier.getClass(), writer, identifier);
        }

        String icon = object.getIcon();
        if (icon  != null) {
            writer.name("icon");
            JsonWriterHelper.writeValue(gson, icon.getClass(), writer, icon);
        }

        String inputHint = object.getInputHint();
        if (inputHint  != null) {
            writer.name("input_hint");
            JsonWriterHelper.writeValue(gson, inputHint.getClass(), writer, inputHint);
        }

        String errorMessage = object.getErrorMessage();
        if (errorMessage  != null) {
            writer.name("error_message");
            JsonWriterHelper.writeValue(gson, errorMessage.getClass(), writer, errorMessage);
        }

        // Closes the object opened at the start; every key above lives at this single level.
        writer.endObject();
    }
}
