/*
 * Converts SchemaQuestion.PostcodeInput to and from JSON in which screen_name, header, title,
 * subtitle, help and input sit inside a nested "content" object, while identifier, rules and
 * is_pii stay at the top level. readImpl walks the top-level keys and, on "content", walks that
 * inner object too, reading each value into a local through the Gson adapter for its type.
 * passedFields records which of the six required keys appeared, so the object can be rejected
 * after the loop if one is absent; the locals then go to the constructor. writeImpl rebuilds the
 * same nesting and leaves out every null property.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import adapter.support.GsonAdapterBase;
import adapter.support.JsonFieldTracker;
import adapter.support.JsonWriterHelper;

import java.io.IOException;
import java.util.List;

/**
 * Field adapters are looked up through the inherited gson field on each read and write, so the
 * Gson passed to the constructor decides how nested types are handled.
 */
public final class SchemaQuestion_PostcodeInput_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.PostcodeInput> {

    public SchemaQuestion_PostcodeInput_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemaQuestion.PostcodeInput readImpl(JsonReader reader) throws IOException {

        // The level argument used with this tracker below is 0 for keys of the outer object and 1
        // for keys inside content.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(reader, 2, 0);
        // Flag indices: 0 content.screen_name, 1 content.header, 2 content.title, 3 content.input,
        // 4 identifier, 5 rules; the name table after the loop must use the same indices.
        boolean[] passedFields = new boolean[6];

        // All locals start null, so optional keys absent from the JSON (subtitle, help, is_pii)
        // reach the constructor as null. Local numbering is not flag numbering: input is
        // localValue8 but flag 3.
        ScreenName localValue0 = null;
        String localValue1 = null;
        String localValue2 = null;
        String localValue3 = null;
        String localValue4 = null;
        List<SchemaQuestion.QuestionRule> localValue5 = null;
        SchemaQuestion.Help localValue6 = null;
        Boolean localValue7 = null;
        SchemaQuestion.PostcodeInput.Input localValue8 = null;
        // The second argument, 4, equals the number of named top-level cases in the switch below.
        while (jsonFieldTracker.hasNextField(0, 4)) {

            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            String fieldName = reader.nextName();

            switch (fieldName) {

                case "content": {
                    // Nested object holding the display fields
                    while (jsonFieldTracker.hasNextField(1, 6)) {

                        // The inner loop runs at level 1, and its 6 equals the six named inner
                        // cases.
                        String fieldName0 = reader.nextName();

                        switch (fieldName0) {

                            case "screen_name": {
                                passedFields[0] = true;
                                // An explicit JSON null for a required key fails here at once with
                                // the dotted path. An absent key fails only after the outer loop,
                                // with JsonFieldNoKeyException.
                                localValue0 = gson.getAdapter(ScreenName.class).read(reader);
                                if (localValue0 == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                                }
                                break;
                            }

                            case "header": {
                                passedFields[1] = true;
                                localValue1 = gson.getAdapter(String.class).read(reader);
                                if (localValue1 == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                                }
                                break;
                            }

                            case "title": {
                                passedFields[2] = true;
                                localValue2 = gson.getAdapter(String.class).read(reader);
                                if (localValue2 == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                                }
                                break;
                            }

                            case "subtitle": {
                                // Optional: a missing key or a JSON null leaves subtitle null
                                // without error.
                                localValue3 = gson.getAdapter(String.class).read(reader);
                                break;
                            }

                            case "help": {
                                localValue6 = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                                break;
                            }

                            case "input": {
                                passedFields[3] = true;
                                // input is read as a whole nested object by Gson's adapter for
                                // PostcodeInput.Input.
                                localValue8 = gson.getAdapter(SchemaQuestion.PostcodeInput.Input.class).read(reader);
                                if (localValue8 == null) {
                                    throw new JsonFieldNullException("content.input", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                                }
                                break;
                            }

                            default: {
                                // Unknown keys inside content are skipped at level 1, so extra
                                // display fields do not stop parsing.
                                jsonFieldTracker.skipUnknownField(1);
                                break;
                            }
                        }
                    }
                    // Leaves only the outer switch; the outer loop then carries on with the key
                    // after content.
                    break;
                }

                case "identifier": {
                    passedFields[4] = true;
                    localValue4 = gson.getAdapter(String.class).read(reader);
                    if (localValue4 == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                    }
                    break;
                }

                case "rules": {
                    passedFields[5] = true;
                    // The anonymous TypeToken subclass keeps the QuestionRule element type, which
                    // List.class alone would lose.
                    localValue5 = gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {
                    }).read(reader);
                    if (localValue5 == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
                    }
                    break;
                }

                case "is_pii": {
                    // is_pii is optional and stays null when absent or null, so the constructor
                    // gets a null Boolean rather than false.
                    localValue7 = gson.getAdapter(Boolean.class).read(reader);
                    break;
                }

                default: {
                    // Unknown top-level keys are skipped at level 0.
                    jsonFieldTracker.skipUnknownField(0);
                    break;
                }

            }
        }

        // Report the first required field that never appeared
        for (int i = 0; i < 6; ++i) {
            // Example: if header and rules are both missing, index 1 is reached first and the
            // exception names content.header; rules is never reported.
            if (!passedFields[i]) {
                String fieldName;
                switch (i) {
                    case 0: {
                        fieldName = "content.screen_name";
                        break;
                    }

                    case 1: {
                        fieldName = "content.header";
                        break;
                    }

                    case 2: {
                        fieldName = "content.title";
                        break;
                    }

                    case 3: {
                        fieldName = "content.input";
                        break;
                    }

                    case 4: {
                        fieldName = "identifier";
                        break;
                    }

                    case 5: {
                        fieldName = "rules";
                        break;
                    }

                    default: {
                        fieldName = null;
                        break;
                    }

                }
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.PostcodeInput");
            }
        }

        // Argument order differs from the local numbering: screen name, identifier, header, title,
        // subtitle, rules, help, is_pii, input. Reordering these would put values into the wrong
        // properties.
        return new SchemaQuestion.PostcodeInput(
            localValue0,
            localValue4,
            localValue1,
            localValue2,
            localValue3,
            localValue5,
            localValue6,
            localValue7,
            localValue8
        );
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.PostcodeInput object) throws IOException {

        // The content object is always opened and closed, so it is written as an empty {} even
        // when every inner property is null.
        writer.beginObject();
        writer.name("content");
        writer.beginObject();

        // The fields written from here up to the next writer.endObject() call must stay the set readImpl
        // expects under content. Moving one out makes it an unknown top-level key that reading
        // skips, so a required one then fails as missing.
        ScreenName screenName = object.getScreenName();
        // Null properties are left out rather than written as JSON null. If a required one such as
        // screen_name is null, reading this output back throws JsonFieldNoKeyException.
        if (screenName  != null) {
            writer.name("screen_name");
            // The value's runtime class, not its declared type, is handed to the helper.
            JsonWriterHelper.writeValue(gson, screenName.getClass(), writer, screenName);
        }

        String screenName0 = object.getHeader();
        if (screenName0  != null) {
            writer.name("header");
            JsonWriterHelper.writeValue(gson, screenName0.getClass(), writer, screenName0);
        }

        String title = object.getTitle();
        if (title  != null) {
            writer.name("title");
            JsonWriterHelper.writeValue(gson, title.getClass(), writer, title);
        }

        String subtitle = object.getSubtitle();
        if (subtitle  != null) {
            writer.name("subtitle");
            JsonWriterHelper.writeValue(gson, subtitle.getClass(), writer, subtitle);
        }

        SchemaQuestion.Help help = object.getHelp();
        if (help  != null) {
            writer.name("help");
            JsonWriterHelper.writeValue(gson, help.getClass(), writer, help);
        }

        SchemaQuestion.PostcodeInput.Input input = object.getInput();
        if (input  != null) {
            writer.name("input");
            JsonWriterHelper.writeValue(gson, input.getClass(), writer, input);
        }

        // Closes content; the keys after this belong to the outer object.
        writer.endObject();

        String identifier = object.getIdentifier();
        if (identifier  != null) {
            writer.name("identifier");
            JsonWriterHelper.writeValue(gson, identifier.getClass(), writer, identifier);
        }

        List<SchemaQuestion.QuestionRule> questionRules = object.getQuestionRules();
        if (questionRules  != null) {
            writer.name("rules");
            // Uses the same TypeToken list type that readImpl uses for rules, so each QuestionRule
            // goes through its own adapter.
            gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {
            }).write(writer, questionRules);
        }

        Boolean isPII = object.isPII();
        if (isPII  != null) {
            writer.name("is_pii");
            JsonWriterHelper.writeValue(gson, isPII.getClass(), writer, isPII);
        }

        // Closes the outer object opened at the start of the method.
        writer.endObject();
    }
}
