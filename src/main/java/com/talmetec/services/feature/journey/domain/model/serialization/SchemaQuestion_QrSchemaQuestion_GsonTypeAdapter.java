/*
 * Maps SchemaQuestion.QrSchemaQuestion to a three-level JSON shape. The top level holds
 * identifier, is_pii and rules; a content object holds screen_name, header, title, subtitle, help
 * and fuel_type_question_id; and inside content an inputs object holds scan and no_scan. readImpl
 * descends into content and inputs with nested key loops that share one JsonReaderHelper and one
 * flag array. It then reports the first required field never seen as a dotted path such as
 * content.inputs.scan. writeImpl rebuilds the same nesting from the getters and omits null leaves.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

/**
 * Gson TypeAdapter for class {@link SchemaQuestion.QrSchemaQuestion}
 */
public final class SchemaQuestion_QrSchemaQuestion_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.QrSchemaQuestion> {
    public SchemaQuestion_QrSchemaQuestion_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.QrSchemaQuestion readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        // The helper covers three nesting levels: 0 for the top object, 1 for content and 2 for
        // inputs. Every handleObject and onObjectFieldNotFound call below passes the level it
        // works at.
        gsonpath.internal.JsonReaderHelper _usageTracker = new gsonpath.internal.JsonReaderHelper(in, 3, 0); // Usage: 0-2
        // Eight required fields. Indices 0 to 5 are the content and inputs fields in the order
        // checked below, 6 is identifier and 7 is rules. is_pii, subtitle and help have no flag
        // and may stay null.
        boolean[] _visitedFields = new boolean[8];

        // All eleven constructor arguments start as null, so an optional key missing from the JSON
        // reaches the constructor as null.
        com.talmetec.services.feature.journey.domain.model.serialization.ScreenName screenName = null;
        String identifier = null;
        Boolean isPII = null;
        String header = null;
        String title = null;
        String subtitle = null;
        SchemaQuestion.Help help = null;
        String fuelTypeQuestionId = null;
        SchemaQuestion.QrSchemaQuestion.Input scanInput = null;
        SchemaQuestion.QrSchemaQuestion.Input noScanInput = null;
        java.util.List<SchemaQuestion.QuestionRule> questionRules = null;
        // The top level recognises four keys (identifier, is_pii, content and rules), which
        // matches the second argument.
        while (_usageTracker.handleObject(0, 4)) {
            String _keyName = in.nextName();
            switch (_keyName) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(in);
                    if (identifier == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                    }
                    _visitedFields[6] = true;
                    break;
                }
                case "is_pii": {
                    // is_pii is optional and may be JSON null, so isPII stays a nullable Boolean
                    // and is passed to the constructor unchanged.
                    isPII = gson.getAdapter(Boolean.class).read(in);
                    break;
                }
                case "content": {
                    // Reads the content object in place. Its seven known keys match the second
                    // argument, and the required ones set flags 0 to 3 as they are met.
                    while (_usageTracker.handleObject(1, 7)) {
                        String _keyName1 = in.nextName();
                        switch (_keyName1) {
                            case "screen_name": {
                                screenName = gson.getAdapter(ScreenName.class).read(in);
                                if (screenName == null) {
                                    // Error paths carry the parent key, for example
                                    // content.screen_name, so the exception shows where in the
                                    // nesting the null was found.
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                }
                                _visitedFields[0] = true;
                                break;
                            }
                            case "header": {
                                header = gson.getAdapter(String.class).read(in);
                                if (header == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                }
                                _visitedFields[1] = true;
                                break;
                            }
                            case "title": {
                                title = gson.getAdapter(String.class).read(in);
                                if (title == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                }
                                _visitedFields[2] = true;
                                break;
                            }
                            case "subtitle": {
                                // subtitle and help accept null and set no flag, so they are
                                // optional in the JSON.
                                subtitle = gson.getAdapter(String.class).read(in);
                                break;
                            }
                            case "help": {
                                help = gson.getAdapter(SchemaQuestion.Help.class).read(in);
                                break;
                            }
                            case "fuel_type_question_id": {
                                fuelTypeQuestionId = gson.getAdapter(String.class).read(in);
                                if (fuelTypeQuestionId == null) {
                                    throw new JsonFieldNullException("content.fuel_type_question_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                }
                                _visitedFields[3] = true;
                                break;
                            }
                            case "inputs": {
                                // Level-2 loop over the two keys of inputs; scan sets flag 4 and
                                // no_scan sets flag 5.
                                while (_usageTracker.handleObject(2, 2)) {
                                    String _keyName2 = in.nextName();
                                    switch (_keyName2) {
                                        case "scan": {
                                            // Delegates to the adapter Gson resolves for
                                            // QrSchemaQuestion.Input. A JSON null here is rejected
                                            // in the same way as a null string.
                                            scanInput = gson.getAdapter(SchemaQuestion.QrSchemaQuestion.Input.class).read(in);
                                            if (scanInput == null) {
                                                throw new JsonFieldNullException("content.inputs.scan", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                            }
                                            _visitedFields[4] = true;
                                            break;
                                        }
                                        case "no_scan": {
                                            noScanInput = gson.getAdapter(SchemaQuestion.QrSchemaQuestion.Input.class).read(in);
                                            if (noScanInput == null) {
                                                throw new JsonFieldNullException("content.inputs.no_scan", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                                            }
                                            _visitedFields[5] = true;
                                            break;
                                        }
                                        default: {
                                            _usageTracker.onObjectFieldNotFound(2);
                                        }
                                    }
                                }
                                // Without this break the inputs case would fall through into
                                // default and report inputs to the helper as an unknown content
                                // key.
                                break;
                            }
                            default: {
                                _usageTracker.onObjectFieldNotFound(1);
                            }
                        }
                    }
                    // Ends the content case so that it does not fall into the top-level default.
                    break;
                }
                case "rules": {
                    // The anonymous TypeToken subclass keeps the generic element type at run time.
                    // Gson therefore builds a list adapter that reads each element as
                    // SchemaQuestion.QuestionRule.
                    questionRules = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {
                    }).read(in);
                    if (questionRules == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
                    }
                    _visitedFields[7] = true;
                    break;
                }
                default: {
                    // Unknown top-level keys go to the helper at level 0.
                    _usageTracker.onObjectFieldNotFound(0);
                }
            }
        }

        String _missingFieldName = null;
        // Checks the flags in index order and stops at the first gap. If content is absent
        // altogether, flags 0 to 5 are all unset and the exception names content.screen_name, even
        // when identifier is missing too.
        for (int _i = 0; _i < 8; _i++) {
            if (_visitedFields[_i]) {
                continue;
            }
            switch (_i) {
                case 0: {
                    _missingFieldName = "content.screen_name";
                    break;
                }
                case 1: {
                    _missingFieldName = "content.header";
                    break;
                }
                case 2: {
                    _missingFieldName = "content.title";
                    break;
                }
                case 3: {
                    _missingFieldName = "content.fuel_type_question_id";
                    break;
                }
                case 4: {
                    _missingFieldName = "content.inputs.scan";
                    break;
                }
                case 5: {
                    _missingFieldName = "content.inputs.no_scan";
                    break;
                }
                case 6: {
                    _missingFieldName = "identifier";
                    break;
                }
                case 7: {
                    _missingFieldName = "rules";
                    break;
                }
                default: {
                    // No field found for the current key
                }
            }
            break;
        }

        if (_missingFieldName != null) {
            throw new JsonFieldNoKeyException(_missingFieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QrSchemaQuestion");
        }
        // Argument order follows the constructor, not the flag indices: screenName comes first and
        // identifier second.
        return new SchemaQuestion.QrSchemaQuestion(screenName, identifier, isPII, header, title, subtitle, help, fuelTypeQuestionId, scanInput, noScanInput, questionRules);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, SchemaQuestion.QrSchemaQuestion object) throws IOException {
        out.beginObject();

        // content and inputs are always written, even when every field inside them is null. The
        // output therefore always contains a content object with an inputs object inside it.
        out.name("content");
        out.beginObject();

        ScreenName screenName = object.getScreenName();
        // Each nested value is omitted when null; written values use the adapter for their runtime
        // class.
        if (screenName != null) {
            out.name("screen_name");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, screenName.getClass(), out, screenName);
        }

        String header = object.getHeader();
        if (header != null) {
            out.name("header");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, header.getClass(), out, header);
        }

        String title = object.getTitle();
        if (title != null) {
            out.name("title");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), out, title);
        }

        String subtitle = object.getSubtitle();
        if (subtitle != null) {
            out.name("subtitle");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, subtitle.getClass(), out, subtitle);
        }

        SchemaQuestion.Help help = object.getHelp();
        if (help != null) {
            out.name("help");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, help.getClass(), out, help);
        }

        String fuelTypeQuestionId = object.getFuelTypeQuestionId();
        if (fuelTypeQuestionId != null) {
            out.name("fuel_type_question_id");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, fuelTypeQuestionId.getClass(), out, fuelTypeQuestionId);
        }

        out.name("inputs");
        out.beginObject();

        SchemaQuestion.QrSchemaQuestion.Input scanInput = object.getScanInput();
        if (scanInput != null) {
            out.name("scan");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, scanInput.getClass(), out, scanInput);
        }

        SchemaQuestion.QrSchemaQuestion.Input noScanInput = object.getNoScanInput();
        if (noScanInput != null) {
            out.name("no_scan");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, noScanInput.getClass(), out, noScanInput);
        }

        // The first endObject closes inputs and the second closes content, so identifier, is_pii
        // and rules below land at the top level.
        out.endObject();
        out.endObject();

        String identifier = object.getIdentifier();
        if (identifier != null) {
            out.name("identifier");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, identifier.getClass(), out, identifier);
        }

        // isPII is written only when it is non-null, which mirrors readImpl, where an absent
        // is_pii yields null.
        Boolean isPII = object.isPII();
        if (isPII != null) {
            out.name("is_pii");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, isPII.getClass(), out, isPII);
        }

        java.util.List<SchemaQuestion.QuestionRule> questionRules = object.getQuestionRules();
        if (questionRules != null) {
            out.name("rules");
            // Uses the same TypeToken as readImpl, so rules is written by the list adapter with
            // the declared element type.
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {
            }).write(out, questionRules);
        }


        out.endObject();
    }
}
