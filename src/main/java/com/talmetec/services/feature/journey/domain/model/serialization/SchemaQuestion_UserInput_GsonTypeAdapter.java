/*
 * Reads and writes SchemaQuestion.UserInput as a JSON object whose question text, help and input
 * live in a nested "content" object, next to top-level identifier, rules and is_pii keys. readImpl
 * walks both levels with one JsonReaderHelper and sets a flag in a six-slot array for each
 * required key it reads. Once the outer object ends, it checks those flags and only then builds
 * the value, with fieldName translating an unset slot into its dotted JSON path. writeImpl
 * produces the same layout, always writing "content" and omitting null properties.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;
import java.util.List;

/**
 * Object serialization adapter for {@link SchemaQuestion.UserInput} objects.
 */
public final class SchemaQuestion_UserInput_GsonTypeAdapter extends GsonPathTypeAdapter<SchemaQuestion.UserInput> {

    /**
     * The base class stores this Gson and uses it to fetch adapters for every nested type in both
     * directions.
     */
    public SchemaQuestion_UserInput_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.UserInput readImpl(JsonReader reader) throws IOException {
        String field;

        // Slots match fieldName: 0 content.screen_name, 1 content.header, 2 content.title, 3
        // content.input, 4 identifier, 5 rules; subtitle, help and is_pii have no slot and are
        // optional.
        boolean[] requiredFields = new boolean[6];

        // The same tracker serves the outer object and content; calls below pass 0 for the outer
        // level and 1 for content.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(reader, 2, 0);

        // All values start null, so an optional key that never appears reaches the constructor as
        // null, and a missing required key is caught after the loop.
        ScreenName contentScreenName = null;
        String identifier = null;
        String contentHeader = null;
        String contentTitle = null;
        String contentSubtitle = null;
        List<SchemaQuestion.QuestionRule> rules = null;
        SchemaQuestion.Help contentHelp = null;
        Boolean isPII = null;
        SchemaQuestion.UserInput.Input contentInput = null;

        // Each key is matched by name, so JSON order is free; a duplicate key replaces the earlier
        // value and keeps its flag set.
        while (jsonFieldTracker.handleObject(0, 4)) {
            field = reader.nextName();

            switch (field) {
                case "content": {
                    // This loop consumes only content's own keys; when content ends, control
                    // returns to the outer loop for the next top-level key.
                    while (jsonFieldTracker.handleObject(1, 6)) {
                        field = reader.nextName();

                        switch (field) {
                            case "screen_name": {
                                contentScreenName = gson.getAdapter(ScreenName.class).read(reader);
                                // An explicit null fails immediately with the dotted path,
                                // distinct from the missing-key error raised after the loop.
                                if (contentScreenName == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                                }
                                requiredFields[0] = true;
                                break;
                            }
                            case "header": {
                                contentHeader = gson.getAdapter(String.class).read(reader);
                                if (contentHeader == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                                }
                                requiredFields[1] = true;
                                break;
                            }
                            case "title": {
                                contentTitle = gson.getAdapter(String.class).read(reader);
                                if (contentTitle == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                                }
                                requiredFields[2] = true;
                                break;
                            }
                            case "subtitle": {
                                contentSubtitle = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "help": {
                                contentHelp = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                                break;
                            }
                            case "input": {
                                contentInput = gson.getAdapter(SchemaQuestion.UserInput.Input.class).read(reader);
                                if (contentInput == null) {
                                    throw new JsonFieldNullException("content.input", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                                }
                                requiredFields[3] = true;
                                break;
                            }
                            // Unknown keys inside content go to the tracker at level 1 rather than
                            // into any local.
                            default: {
                                jsonFieldTracker.onObjectFieldNotFound(1);
                            }
                        }
                    }

                    // Needed after the inner loop; without it execution would fall through into
                    // the identifier case and read the following value as an identifier.
                    break;
                }
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                    }
                    requiredFields[4] = true;
                    break;
                }
                case "rules": {
                    // The anonymous TypeToken keeps the List element type at runtime, so Gson
                    // builds QuestionRule elements instead of generic maps.
                    rules = gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {}).read(reader);
                    if (rules == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
                    }
                    requiredFields[5] = true;
                    break;
                }
                case "is_pii": {
                    // Neither null-checked nor flagged, so is_pii may be absent or null and
                    // arrives at the constructor as a null Boolean.
                    isPII = gson.getAdapter(Boolean.class).read(reader);
                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                }
            }
        }

        // Scans slots in order after parsing, so the lowest unset slot is named: content complete
        // but identifier and rules missing reports "identifier" from slot 4.
        for (int fieldIndex = 0; fieldIndex < requiredFields.length; fieldIndex++) {
            if (!requiredFields[fieldIndex]) {
                throw new JsonFieldNoKeyException(fieldName(fieldIndex), "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInput");
            }
        }

        // Arguments follow the constructor's order, not the JSON's: screen name, identifier,
        // header, title, subtitle, rules, help, is_pii, input.
        return new SchemaQuestion.UserInput(
                contentScreenName,
                identifier,
                contentHeader,
                contentTitle,
                contentSubtitle,
                rules,
                contentHelp,
                isPII,
                contentInput
        );
    }

    /**
     * Maps a slot index to the path used in the missing-key error; indexes beyond 5 return null,
     * and the check above never passes one.
     */
    private String fieldName(int fieldIndex) {
        switch (fieldIndex) {
            case 0: {
                return "content.screen_name";
            }
            case 1: {
                return "content.header";
            }
            case 2: {
                return "content.title";
            }
            case 3: {
                return "content.input";
            }
            case 4: {
                return "identifier";
            }
            case 5: {
                return "rules";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Writes content first, then identifier, rules and is_pii; null properties are skipped rather
     * than written as JSON null, so a null required property gives output that readImpl rejects as
     * missing.
     */
    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.UserInput object) throws IOException {
        writer.beginObject();

        String fieldValue;

        // Written regardless of its contents, so a value with all inner properties null still
        // produces "content":{}.
        writer.name("content");
        writer.beginObject();
        
        if (object.getScreenName() != null) {
            writer.name("screen_name");
            ScreenName fieldScreenName = (ScreenName) object.getScreenName();
            // The adapter is looked up by the value's runtime class, not the declared type.
            GsonUtil.writeWithGenericAdapter(gson, fieldScreenName.getClass(), writer, (ScreenName) fieldScreenName);
        }

        if (object.getHeader() != null) {
            writer.name("header");
            fieldValue = (String) object.getHeader();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getTitle() != null) {
            writer.name("title");
            fieldValue = (String) object.getTitle();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getSubtitle() != null) {
            writer.name("subtitle");
            fieldValue = (String) object.getSubtitle();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getHelp() != null) {
            writer.name("help");
            SchemaQuestion.Help fieldHelp = (SchemaQuestion.Help) object.getHelp();
            GsonUtil.writeWithGenericAdapter(gson, fieldHelp.getClass(), writer, (SchemaQuestion.Help) fieldHelp);
        }

        if (object.getInput() != null) {
            writer.name("input");
            SchemaQuestion.UserInput.Input fieldInput = (SchemaQuestion.UserInput.Input) object.getInput();
            GsonUtil.writeWithGenericAdapter(gson, fieldInput.getClass(), writer, (SchemaQuestion.UserInput.Input) fieldInput);
        }

        // Content must be closed here so that the following keys are written at the top level,
        // where readImpl expects them.
        writer.endObject();

        if (object.getIdentifier() != null) {
            writer.name("identifier");
            fieldValue = (String) object.getIdentifier();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getQuestionRules() != null) {
            writer.name("rules");
            List<SchemaQuestion.QuestionRule> fieldRules = object.getQuestionRules();
            // Same parameterised list type as the reader, so each element is written by the
            // QuestionRule adapter.
            gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {}).write(writer, fieldRules);
        }

        if (object.isPII() != null) {
            writer.name("is_pii");
            Boolean fieldIsPII = object.isPII();
            GsonUtil.writeWithGenericAdapter(gson, fieldIsPII.getClass(), writer, fieldIsPII);
        }

        writer.endObject();
    }
}
