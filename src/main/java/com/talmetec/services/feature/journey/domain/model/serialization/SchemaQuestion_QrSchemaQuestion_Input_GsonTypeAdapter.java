/*
 * Reads and writes SchemaQuestion.QrSchemaQuestion.Input as a flat JSON object of four required
 * strings: identifier, title, body and button. It serves as the scan and no_scan values inside a
 * QrSchemaQuestion's content.inputs. readImpl accepts the keys in any order, refuses a JSON null
 * for any of them, and after the loop fails on the first key that never appeared. writeImpl writes
 * the non-null getters back under the same key names.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

/**
 * Gson TypeAdapter for class {@link SchemaQuestion.QrSchemaQuestion.Input}
 */
public final class SchemaQuestion_QrSchemaQuestion_Input_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.QrSchemaQuestion.Input> {
    /**
     * Passes the Gson instance to the base class, where both methods reach it as gson.
     */
    public SchemaQuestion_QrSchemaQuestion_Input_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.QrSchemaQuestion.Input readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        gsonpath.internal.JsonReaderHelper _usageTracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0); // Usage: 0-0
        // Flags indexed identifier 0, title 1, body 2 and button 3, in the same order as the
        // missing-key check below.
        boolean[] _visitedFields = new boolean[4];

        String identifier = null;
        String title = null;
        String body = null;
        String button = null;
        // Level 0 is the only level here, and 4 is the count of keys recognised in this object.
        while (_usageTracker.handleObject(0, 4)) {
            String _keyName = in.nextName();
            switch (_keyName) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(in);
                    // A present-but-null value throws JsonFieldNullException immediately, while an
                    // absent key is reported later as JsonFieldNoKeyException.
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion.Input");
                    }
                    _visitedFields[0] = true;
                    break;
                }
                case "title": {
                    title = gson.getAdapter(String.class).read(in);
                    if (title == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion.Input");
                    }
                    _visitedFields[1] = true;
                    break;
                }
                case "body": {
                    body = gson.getAdapter(String.class).read(in);
                    if (body == null) {
                        throw new JsonFieldNullException("body", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion.Input");
                    }
                    _visitedFields[2] = true;
                    break;
                }
                case "button": {
                    button = gson.getAdapter(String.class).read(in);
                    if (button == null) {
                        throw new JsonFieldNullException("button", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion.Input");
                    }
                    _visitedFields[3] = true;
                    break;
                }
                default: {
                    // Keys other than the four above are left to the helper rather than read here.
                    _usageTracker.onObjectFieldNotFound(0);
                }
            }
        }

        String _missingFieldName = null;
        // The loop breaks at the first unset flag, so if body and button are both absent, only
        // body is named.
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
            throw new JsonFieldNoKeyException(_missingFieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion.Input");
        }
        // Reached only when all four flags are set, so every argument is non-null.
        return new SchemaQuestion.QrSchemaQuestion.Input(identifier, title, body, button );
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, SchemaQuestion.QrSchemaQuestion.Input object) throws IOException {
        out.beginObject();

        String identifier = object.getIdentifier();
        // A null field writes no key at all. An Input built with a null value therefore produces
        // JSON that this readImpl would reject as missing that key.
        if (identifier != null) {
            out.name("identifier");
            // Serialises through the adapter for the value's runtime class.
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
