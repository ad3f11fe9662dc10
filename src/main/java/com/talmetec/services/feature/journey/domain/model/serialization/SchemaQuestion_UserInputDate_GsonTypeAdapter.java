/*
 * Reads and writes SchemaQuestion.UserInputDate as a JSON object where screen name, header, title,
 * subtitle, help and input sit in a nested "content" object, and identifier, rules and is_pii sit
 * at the top level. readImpl walks the top level with a JsonReaderHelper and descends into
 * "content" with the same tracker. It flags each required key in a boolean array as it is read.
 * Only after the whole object is consumed does it check that array and call the constructor, and
 * fieldName maps an unset slot to its dotted path for the error. writeImpl emits the same shape,
 * always opening "content" and skipping null values.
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
 * Object serialization adapter for {@link SchemaQuestion.UserInputDate} objects.
 */
public final class SchemaQuestion_UserInputDate_GsonTypeAdapter extends GsonPathTypeAdapter<SchemaQuestion.UserInputDate> {

    /**
     * The Gson instance is held by the base class and serves every nested adapter lookup in both
     * readImpl and writeImpl.
     */
    public SchemaQuestion_UserInputDate_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.UserInputDate readImpl(JsonReader reader) throws IOException {
        String field;

        // One flag per required key, in the slot order fieldName uses: 0 content.screen_name, 1
        // content.header, 2 content.title, 3 content.input, 4 identifier, 5 rules; subtitle, help
        // and is_pii have no slot and may be absent.
        boolean[] requiredFields = new boolean[6];

        // A single tracker serves both the top-level object and the nested "content" object; the
        // first argument passed to handleObject and onObjectFieldNotFound below is 0 for the top
        // level and 1 inside content.
        JsonReaderHelper jsonFieldTracker = new JsonReaderHelper(reader, 2, 0);

        // Every local starts null, so a key missing from the JSON leaves its value null; required
        // ones are caught by the check after the loop, and optional ones reach the constructor as
        // null.
        ScreenName contentScreenName = null;
        String identifier = null;
        String contentHeader = null;
        String contentTitle = null;
        String contentSubtitle = null;
        List<SchemaQuestion.QuestionRule> rules = null;
        SchemaQuestion.Help contentHelp = null;
        Boolean isPII = null;
        SchemaQuestion.UserInputDate.Input contentInput = null;

        // Keys may arrive in any order because each is dispatched by name; a repeated key
        // overwrites the earlier value and leaves its flag set.
        while (jsonFieldTracker.handleObject(0, 4)) {
            field = reader.nextName();

            switch (field) {
                // Nested object: this inner loop consumes keys until the tracker reports no more
                // inside content, then the outer loop resumes with the next top-level key.
                case "content": {
                    while (jsonFieldTracker.handleObject(1, 6)) {
                        field = reader.nextName();

                        switch (field) {
                            case "screen_name": {
                                contentScreenName = gson.getAdapter(ScreenName.class).read(reader);
                                // A key present with an explicit JSON null fails here at once,
                                // with a different exception from the one raised after the loop
                                // for a key that never appears.
                                if (contentScreenName == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
                                }
                                requiredFields[0] = true;
                                break;
                            }
                            case "header": {
                                contentHeader = gson.getAdapter(String.class).read(reader);
                                if (contentHeader == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
                                }
                                requiredFields[1] = true;
                                break;
                            }
                            case "title": {
                                contentTitle = gson.getAdapter(String.class).read(reader);
                                if (contentTitle == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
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
                                contentInput = gson.getAdapter(SchemaQuestion.UserInputDate.Input.class).read(reader);
                                if (contentInput == null) {
                                    throw new JsonFieldNullException("content.input", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
                                }
                                requiredFields[3] = true;
                                break;
                            }
                            // Unrecognised keys inside content are passed to the tracker at level
                            // 1 instead of being read into any local.
                            default: {
                                jsonFieldTracker.onObjectFieldNotFound(1);
                            }
                        }
                    }

                    // Ends the content case after the inner loop; without it control would fall
                    // into the identifier case and read the next top-level value as an identifier.
                    break;
                }
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
                    }
                    requiredFields[4] = true;
                    break;
                }
                case "rules": {
                    // The anonymous TypeToken subclass keeps the element type, so Gson supplies a
                    // list adapter that builds QuestionRule elements rather than generic maps.
                    rules = gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {}).read(reader);
                    if (rules == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
                    }
                    requiredFields[5] = true;
                    break;
                }
                // is_pii has no null check or flag, so an absent or null value reaches the
                // constructor as a null Boolean.
                case "is_pii": {
                    isPII = gson.getAdapter(Boolean.class).read(reader);
                    break;
                }
                default: {
                    jsonFieldTracker.onObjectFieldNotFound(0);
                }
            }
        }

        // Runs only after the object is fully read, and in slot order, so the first unset slot is
        // reported: a body with complete content but no identifier and no rules fails at slot 4
        // and names "identifier".
        for (int fieldIndex = 0; fieldIndex < requiredFields.length; fieldIndex++) {
            if (!requiredFields[fieldIndex]) {
                throw new JsonFieldNoKeyException(fieldName(fieldIndex), "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.UserInputDate");
            }
        }

        // Argument order follows the constructor, not the JSON: screen name, identifier, header,
        // title, subtitle, rules, help, is_pii, input.
        return new SchemaQuestion.UserInputDate(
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
     * Turns a requiredFields slot into the path shown in the missing-key error; any index outside
     * 0 to 5 gives null, and the check above asks only for 0 to 5.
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
     * Writes content first, then identifier, rules and is_pii; a null property is omitted rather
     * than written as JSON null, so a null required property yields output that readImpl rejects
     * as a missing key.
     */
    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.UserInputDate object) throws IOException {
        writer.beginObject();

        String fieldValue;

        // Content is opened unconditionally, so even with every inner property null the output
        // still holds "content":{}.
        writer.name("content");
        writer.beginObject();
        
        if (object.getScreenName() != null) {
            writer.name("screen_name");
            ScreenName fieldScreenName = (ScreenName) object.getScreenName();
            // The adapter lookup is keyed on the value's runtime class rather than the declared
            // ScreenName type.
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
            SchemaQuestion.UserInputDate.Input fieldInput = (SchemaQuestion.UserInputDate.Input) object.getInput();
            GsonUtil.writeWithGenericAdapter(gson, fieldInput.getClass(), writer, (SchemaQuestion.UserInputDate.Input) fieldInput);
        }

        // Closes content before the top-level keys so identifier, rules and is_pii are written
        // beside it, where readImpl looks for them.
        writer.endObject();

        if (object.getIdentifier() != null) {
            writer.name("identifier");
            fieldValue = (String) object.getIdentifier();
            GsonUtil.writeWithGenericAdapter(gson, fieldValue.getClass(), writer, fieldValue);
        }

        if (object.getQuestionRules() != null) {
            writer.name("rules");
            List<SchemaQuestion.QuestionRule> fieldRules = object.getQuestionRules();
            // Uses the same parameterised list type as the reader, so each rule is written through
            // the QuestionRule element adapter.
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
