/*
 * Converts SchemaQuestion.QrFlowSchemaQuestion to and from JSON in which screen_name, header,
 * title, subtitle, help and fuel_type_question_id sit inside a nested "content" object, while
 * identifier, rules and is_pii stay at the top level. readImpl walks the top-level keys and, on
 * "content", walks the inner object, reading each value into a local through the Gson adapter for
 * its type. passedFields tracks the six required keys so that a missing one can be reported after
 * the loop; the locals then go to the constructor. writeImpl rebuilds the same nesting and leaves
 * out null properties.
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
 * Adapters for each field type are fetched through the inherited gson field at each read and
 * write, so nested values follow that Gson's configuration.
 */
public final class SchemaQuestion_QrFlowSchemaQuestion_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.QrFlowSchemaQuestion> {

    public SchemaQuestion_QrFlowSchemaQuestion_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemaQuestion.QrFlowSchemaQuestion readImpl(JsonReader reader) throws IOException {

        // The level argument used with this tracker below is 0 for outer keys and 1 for keys
        // inside content.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(reader, 2, 0);
        // Flag indices: 0 content.screen_name, 1 content.header, 2 content.title, 3
        // content.fuel_type_question_id, 4 identifier, 5 rules; the name table after the loop uses
        // the same indices.
        boolean[] passedFields = new boolean[6];

        // Locals start null, so absent optional keys (subtitle, help, is_pii) stay null. Local and
        // flag numbers differ: fuel_type_question_id is localValue6 but flag 3.
        ScreenName localValue0 = null;
        String localValue1 = null;
        String localValue2 = null;
        String localValue3 = null;
        String localValue4 = null;
        SchemaQuestion.Help localValue5 = null;
        String localValue6 = null;
        List<SchemaQuestion.QuestionRule> localValue7 = null;
        Boolean localValue8 = null;
        // The second argument, 4, equals the number of named top-level cases below.
        while (jsonFieldTracker.hasNextField(0, 4)) {

            // A repeated key is read again, and the later value replaces the earlier one.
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
                                // A null screen_name fails here at once with the dotted path
                                // content.screen_name, before the flag could matter.
                                localValue0 = gson.getAdapter(ScreenName.class).read(reader);
                                if (localValue0 == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                                }
                                break;
                            }

                            case "header": {
                                passedFields[1] = true;
                                localValue1 = gson.getAdapter(String.class).read(reader);
                                if (localValue1 == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                                }
                                break;
                            }

                            case "title": {
                                passedFields[2] = true;
                                localValue2 = gson.getAdapter(String.class).read(reader);
                                if (localValue2 == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                                }
                                break;
                            }

                            case "subtitle": {
                                // Optional: subtitle stays null when the key is absent or null.
                                localValue3 = gson.getAdapter(String.class).read(reader);
                                break;
                            }

                            case "help": {
                                // help is optional and is parsed by Gson's adapter for
                                // SchemaQuestion.Help; a null result is kept as null.
                                localValue5 = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                                break;
                            }

                            case "fuel_type_question_id": {
                                passedFields[3] = true;
                                // fuel_type_question_id is required and is read as a plain string.
                                localValue6 = gson.getAdapter(String.class).read(reader);
                                if (localValue6 == null) {
                                    throw new JsonFieldNullException("content.fuel_type_question_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                                }
                                break;
                            }

                            default: {
                                // Unknown keys inside content are skipped at level 1.
                                jsonFieldTracker.skipUnknownField(1);
                                break;
                            }
                        }
                    }
                    // Leaves the outer switch only; the outer loop then reads the next top-level
                    // key.
                    break;
                }

                case "identifier": {
                    passedFields[4] = true;
                    localValue4 = gson.getAdapter(String.class).read(reader);
                    if (localValue4 == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                    }
                    break;
                }

                case "rules": {
                    passedFields[5] = true;
                    // The anonymous TypeToken keeps the QuestionRule element type for Gson.
                    localValue7 = gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {
                    }).read(reader);
                    // An empty rules array passes; only JSON null is rejected here.
                    if (localValue7 == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
                    }
                    break;
                }

                case "is_pii": {
                    // is_pii stays null when absent or null, so the constructor receives a null
                    // Boolean, not false.
                    localValue8 = gson.getAdapter(Boolean.class).read(reader);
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
            // Example: if fuel_type_question_id and identifier are both missing, index 3 is
            // reached first and the exception names content.fuel_type_question_id.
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
                        fieldName = "content.fuel_type_question_id";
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
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrFlowSchemaQuestion");
            }
        }

        // Argument order is screen name, identifier, is_pii, header, title, subtitle, help,
        // fuel_type_question_id, rules. It differs from both the local numbering and the order
        // used for PostcodeInput.
        return new SchemaQuestion.QrFlowSchemaQuestion(
            localValue0,
            localValue4,
            localValue8,
            localValue1,
            localValue2,
            localValue3,
            localValue5,
            localValue6,
            localValue7
        );
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.QrFlowSchemaQuestion object) throws IOException {

        // The content object is always written, as {} when every inner property is null.
        writer.beginObject();
        writer.name("content");
        writer.beginObject();

        // Everything written before the next writer.endObject() call must be the set readImpl reads inside
        // content.
        ScreenName screenName = object.getScreenName();
        // Null properties are omitted rather than written as JSON null, so a null required
        // property makes the output fail the required-key check when read back.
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

        String fuelTypeQuestionId = object.getFuelTypeQuestionId();
        if (fuelTypeQuestionId  != null) {
            writer.name("fuel_type_question_id");
            JsonWriterHelper.writeValue(gson, fuelTypeQuestionId.getClass(), writer, fuelTypeQuestionId);
        }

        // Closes content; the keys written after this belong to the outer object.
        writer.endObject();

        String identifier = object.getIdentifier();
        if (identifier  != null) {
            writer.name("identifier");
            JsonWriterHelper.writeValue(gson, identifier.getClass(), writer, identifier);
        }

        Boolean isPII = object.isPII();
        if (isPII  != null) {
            // is_pii is written before rules here. readImpl matches keys by name, so this order
            // does not affect reading.
            writer.name("is_pii");
            JsonWriterHelper.writeValue(gson, isPII.getClass(), writer, isPII);
        }

        List<SchemaQuestion.QuestionRule> questionRules = object.getQuestionRules();
        if (questionRules  != null) {
            writer.name("rules");
            // Uses the same TypeToken list type that readImpl uses, so each QuestionRule goes
            // through its own adapter.
            gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>() {
            }).write(writer, questionRules);
        }

        // Closes the outer object opened at the start of the method.
        writer.endObject();
    }
}
