/*
 * Converts SchemaQuestion.QuestionRule to and from a JSON object whose input, target,
 * preconditions and properties keys fill answerId, target, preconditions and
 * answerTargetProperties. Only target is required. readImpl rejects a null target at once and an
 * absent one after the key loop. The other three keys may be missing or JSON null, and they then
 * reach the constructor as null. The two lists go through Gson list adapters built from
 * TypeTokens, and writeImpl writes the same keys, skipping nulls.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

/**
 * Gson TypeAdapter for class {@link SchemaQuestion.QuestionRule}
 */
public final class SchemaQuestion_QuestionRule_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.QuestionRule> {
    public SchemaQuestion_QuestionRule_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.QuestionRule readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        gsonpath.internal.JsonReaderHelper _usageTracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0); // Usage: 0-0
        // A single flag, for target, because target is the only required key.
        boolean[] _visitedFields = new boolean[1];

        String answerId = null;
        String target = null;
        java.util.List<SchemaQuestion.Precondition> preconditions = null;
        java.util.List<SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty> answerTargetProperties = null;
        // Four keys are recognised at level 0: input, target, preconditions and properties.
        while (_usageTracker.handleObject(0, 4)) {
            String _keyName = in.nextName();
            switch (_keyName) {
                // The JSON key input fills answerId. This pairing must stay the same in readImpl
                // and in writeImpl.
                case "input": {
                    answerId = gson.getAdapter(String.class).read(in);
                    break;
                }
                case "target": {
                    target = gson.getAdapter(String.class).read(in);
                    if (target == null) {
                        throw new JsonFieldNullException("target", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule");
                    }
                    _visitedFields[0] = true;
                    break;
                }
                case "preconditions": {
                    // A null or absent preconditions list is accepted. The TypeToken keeps the
                    // element type SchemaQuestion.Precondition for Gson.
                    preconditions = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.Precondition>>() {
                    }).read(in);
                    break;
                }
                case "properties": {
                    answerTargetProperties = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty>>() {
                    }).read(in);
                    break;
                }
                default: {
                    _usageTracker.onObjectFieldNotFound(0);
                }
            }
        }

        String _missingFieldName = null;
        // With one flag the loop either passes or names target.
        for (int _i = 0; _i < 1; _i++) {
            if (_visitedFields[_i]) {
                continue;
            }
            switch (_i) {
                case 0: {
                    _missingFieldName = "target";
                    break;
                }
                default: {
                    // No field found for the current key
                }
            }
            break;
        }

        if (_missingFieldName != null) {
            throw new JsonFieldNoKeyException(_missingFieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule");
        }
        return new SchemaQuestion.QuestionRule(answerId, target, preconditions, answerTargetProperties );
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, SchemaQuestion.QuestionRule object) throws IOException {
        out.beginObject();

        String answerId = object.getAnswerId();
        if (answerId != null) {
            // Written under input so that it matches the key readImpl reads into answerId.
            out.name("input");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, answerId.getClass(), out, answerId);
        }

        String target = object.getTarget();
        if (target != null) {
            out.name("target");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, target.getClass(), out, target);
        }

        java.util.List<SchemaQuestion.Precondition> preconditions = object.getPreconditions();
        if (preconditions != null) {
            out.name("preconditions");
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.Precondition>>() {
            }).write(out, preconditions);
        }

        java.util.List<SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty> answerTargetProperties = object.getAnswerTargetProperties();
        if (answerTargetProperties != null) {
            out.name("properties");
            // Uses the same TypeToken as readImpl, so the list is written with the declared
            // element type.
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule.SchemaAnswerTargetProperty>>() {
            }).write(out, answerTargetProperties);
        }


        out.endObject();
    }
}
