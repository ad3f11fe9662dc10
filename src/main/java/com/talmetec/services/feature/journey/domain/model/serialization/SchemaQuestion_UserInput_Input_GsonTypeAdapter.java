/*
 * Reads and writes SchemaQuestion.UserInput.Input as a flat JSON object in which identifier,
 * input_hint and input_type must be present and non-null, while icon, error_message and validation
 * are optional strings. readImpl reads keys in any order through a JsonReaderHelper and marks each
 * required one in a three-slot array. It checks every slot after the object ends and then calls
 * the constructor, with fieldName naming the first missing key. writeImpl writes each non-null
 * property back under the key readImpl reads it from.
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
 * Object serialization adapter for {@link SchemaQuestion.UserInput.Input} objects.
 */
public final class SchemaQuestion_UserInput_Input_GsonTypeAdapter extends GsonPathTypeAdapter<SchemaQuestion.UserInput.Input> {

    public SchemaQuestion_UserInput_Input_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.UserInput.Input readImpl(JsonReader reader) throws IOException {
        String field;

        // Slot order follows fieldName: 0 identifier, 1 input_hint, 2 input_type; the other three
        // keys have no slot.
        boolean[] requiredFields = new boolean[3];

        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(reader, 1, 0);

        String identifier = null;
        String icon = null;
        String inputHint = null;
        String errorMessage = null;
        String validation = null;
        SchemaQuestion.UserInput.Input.InputType inputType = null;

        // Keys are matched by name, so order is free, and a repeated key keeps its last value with
        // its flag still set.
        while (jsonFieldTracker.handleObject(0, 6)) {
            field = reader.nextName();

            switch (field) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    // A key present as JSON null fails here at once, not later as a missing key.
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput.Input");
                    }
                    requiredFields[0] = true;
                    break;
                }
                case "icon": {
                    // icon is optional, so an absent key or a JSON null both leave it null for the
                    // constructor.
                    icon = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case "input_hint": {
                    inputHint = gson.getAdapter(String.class).read(reader);
                    if (inputHint == null) {
                        throw new JsonFieldNullException("input_hint", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput.Input");
                    }
                    requiredFields[1] = true;
                    break;
                }
                case "error_message": {
                    errorMessage = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case "validation": {
                    // validation is taken as a plain string; nothing in this adapter applies or
                    // checks it.
                    validation = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case "input_type": {
                    // Read through whatever adapter Gson supplies for the InputType enum; if that
                    // adapter yields null, for example from a JSON null, parsing stops here.
                    inputType = gson.getAdapter(SchemaQuestion.UserInput.Input.InputType.class).read(reader);
                    if (inputType == null) {
                        throw new JsonFieldNullException("input_type", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput.Input");
                    }
                    requiredFields[2] = true;
                    break;
                }
                default: {
                    // Keys outside the six known ones are handed to the tracker rather than
                    // stored.
                    jsonFieldTracker.onObjectFieldNotFound(0);
                }
            }
        }

        // Checked in slot order after parsing, so a body with identifier and input_type but no
        // input_hint leaves slot 1 unset and the error names "input_hint".
        for (int fieldIndex = 0; fieldIndex < requiredFields.length; fieldIndex++) {
            if (!requiredFields[fieldIndex]) {
                throw new JsonFieldNoKeyException(fieldName(fieldIndex), "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput.Input");
            }
        }

        // Argument order matches the constructor: identifier, icon, input_hint, error_message,
        // validation, input_type.
        return new SchemaQuestion.UserInput.Input(
                identifier,
                icon,
                inputHint,
                errorMessage,
                validation,
                inputType
        );
    }

    /**
     * Maps slots 0 to 2 to their JSON keys; any other index returns null, and the check above
     * never passes one.
     */
    private String fieldName(int fieldIndex) {
        switch (fieldIndex) {
            case 0: {
                return "identifier";
            }
            case 1: {
                return "input_hint";
            }
            case 2: {
                return "input_type";
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.UserInput.Input object) throws IOException {
        writer.beginObject();

        String fieldValue;

        if (object.getIdentifier() != null) {
            writer.name("identifier");
            fieldValue = (String) object.getIdentifier();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getIcon() != null) {
            writer.name("icon");
            fieldValue = (String) object.getIcon();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getInputHint() != null) {
            writer.name("input_hint");
            fieldValue = (String) object.getInputHint();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getErrorMessage() != null) {
            writer.name("error_message");
            fieldValue = (String) object.getErrorMessage();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getValidation() != null) {
            writer.name("validation");
            fieldValue = (String) object.getValidation();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getInputType() != null) {
            writer.name("input_type");
            SchemaQuestion.UserInput.Input.InputType fieldInputType = (SchemaQuestion.UserInput.Input.InputType) object.getInputType();
            // The enum value is written through the adapter looked up by its runtime class.
            GsonUtil.writeWithGenericAdapter(gson, fieldInputType.getClass(), writer, fieldInputType);
        }

        writer.endObject();
    }
}
