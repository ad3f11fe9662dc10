/*
 * Converts the JSON object with string keys identifier, title, body and button to and from
 * SchemaQuestion.QrFlowSchemaQuestion.Input. readImpl walks the object's keys in any order through
 * the gsonpath JsonReaderHelper and records each required key in a flag array. It then names the
 * first unseen key in a JsonFieldNoKeyException, or else calls the four-argument constructor.
 * writeImpl emits the same keys from the getters and leaves out any that are null. The Gson
 * instance given to the constructor supplies the String adapters for both directions.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

/**
 * Gson TypeAdapter for class {@link SchemaQuestion.QrFlowSchemaQuestion.Input}
 */
public final class SchemaQuestion_QrFlowSchemaQuestion_Input_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.QrFlowSchemaQuestion.Input> {
    /**
     * Hands the Gson instance to the base class, where readImpl and writeImpl reach it as gson to
     * look up adapters.
     */
    public SchemaQuestion_QrFlowSchemaQuestion_Input_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.QrFlowSchemaQuestion.Input readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        gsonpath.internal.JsonReaderHelper _usageTracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0); // Usage: 0-0
        // One flag per required key: identifier is 0, title 1, body 2 and button 3. The check
        // after the loop maps each index back to its key name.
        boolean[] _visitedFields = new boolean[4];

        String identifier = null;
        String title = null;
        String body = null;
        String button = null;
        // The second argument, 4, equals the number of keys this object recognises. Keys may
        // arrive in any order, and a key that appears twice keeps its last value.
        while (_usageTracker.handleObject(0, 4)) {
            String _keyName = in.nextName();
            switch (_keyName) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(in);
                    // An explicit JSON null fails at once with JsonFieldNullException, whereas a
                    // key that is simply absent is caught after the loop as
                    // JsonFieldNoKeyException. The flag is set only once the null check has
                    // passed.
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion.Input");
                    }
                    _visitedFields[0] = true;
                    break;
                }
                case "title": {
                    title = gson.getAdapter(String.class).read(in);
                    if (title == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion.Input");
                    }
                    _visitedFields[1] = true;
                    break;
                }
                case "body": {
                    body = gson.getAdapter(String.class).read(in);
                    if (body == null) {
                        throw new JsonFieldNullException("body", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion.Input");
                    }
                    _visitedFields[2] = true;
                    break;
                }
                case "button": {
                    button = gson.getAdapter(String.class).read(in);
                    if (button == null) {
                        throw new JsonFieldNullException("button", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion.Input");
                    }
                    _visitedFields[3] = true;
                    break;
                }
                default: {
                    // Unrecognised keys are passed to the helper at level 0 instead of being read
                    // here.
                    _usageTracker.onObjectFieldNotFound(0);
                }
            }
        }

        String _missingFieldName = null;
        // Stops at the first false flag, so only one missing key is reported: with title and
        // button both absent, the exception names title.
        for (int _i = 0; _i < 4; _i++) {
            if (_visitedFields[_i]) {
                continue;
            }
            switch (_i) {
                case 0: {
                    _missingFieldName = "identifier";
                    break;
                }
                case 1: {
                    _missingFieldName = "title";
                    break;
                }
                case 2: {
                    _missingFieldName = "body";
                    break;
                }
                case 3: {
                    _missingFieldName = "button";
                    break;
                }
                default: {
                    // No field found for the current key
                }
            }
            break;
        }

        if (_missingFieldName != null) {
            throw new JsonFieldNoKeyException(_missingFieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion.Input");
        }
        return new SchemaQuestion.QrFlowSchemaQuestion.Input(identifier, title, body, button );
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, SchemaQuestion.QrFlowSchemaQuestion.Input object) throws IOException {
        out.beginObject();

        String identifier = object.getIdentifier();
        // Null values are left out rather than written as JSON null. An Input with a null title is
        // therefore written without a title key, and readImpl would report that key as missing.
        if (identifier != null) {
            out.name("identifier");
            // The adapter is chosen from the value's runtime class through gsonpath's GsonUtil.
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, identifier.getClass(), out, identifier);
        }

        String title = object.getTitle();
        if (title != null) {
            out.name("title");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), out, title);
        }

        String body = object.getBody();
        if (body != null) {
            out.name("body");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, body.getClass(), out, body);
        }

        String button = object.getButton();
        if (button != null) {
            out.name("button");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, button.getClass(), out, button);
        }


        out.endObject();
    }
}
