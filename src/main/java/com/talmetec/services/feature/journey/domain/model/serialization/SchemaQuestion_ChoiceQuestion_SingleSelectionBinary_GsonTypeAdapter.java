/*
 * Converts SingleSelectionBinary choice questions to and from JSON. In that JSON the display
 * fields sit inside a nested "content" object, while identifier, rules and is_pii sit at the top
 * level. readImpl walks both object levels key by key through a JsonFieldTracker, keeps each value
 * in a local and flags the required ones in a boolean array. It then checks every flag and passes
 * the locals to the model constructor. writeImpl rebuilds the same two-level shape from the
 * model's getters, and both methods look up nested-type adapters from the Gson instance held by
 * the base class.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import java.io.IOException;

public final class SchemaQuestion_ChoiceQuestion_SingleSelectionBinary_GsonTypeAdapter extends jsonadapter.runtime.GsonAdapterBase<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary> {
    public SchemaQuestion_ChoiceQuestion_SingleSelectionBinary_GsonTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
        // Holds the key just read while parsing, then is reused for the name of the first missing
        // required field.
        String jsonKeyUnknown;
        final jsonadapter.runtime.JsonFieldTracker tracker = new jsonadapter.runtime.JsonFieldTracker(reader, 2, 0);
        // Marks which required fields were read
        final boolean[] missingFields = new boolean[6];
        // Slot order in missingFields is 0 screen_name, 1 header, 2 title, 3 inputs, 4 identifier,
        // 5 rules. A slot stays false until its field is read, and all locals start null, so
        // absent optional fields reach the constructor as null.
        ScreenName screenName = null;
        String identifier = null;
        String header = null;
        String title = null;
        String subtitle = null;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule> questionRules = null;
        com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help help = null;
        Boolean isPii = null;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input> inputs = null;
        String searchHint = null;
        // Iterates the top-level keys while the tracker reports more; only identifier, is_pii,
        // rules and content are recognised here.
        while(tracker.hasNextField(0, 4)) {
            switch((jsonKeyUnknown = reader.nextName())) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    // Required field: an explicit JSON null throws before the flag is set, so null
                    // never counts as present.
                    if(identifier == null) {
                        throw new gsonpath.exception.JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                    }
                    ((missingFields)[4]) = true;
                    continue;
                }
                case "is_pii": {
                    // Optional and untracked: an absent or null is_pii leaves isPii null in the
                    // model.
                    isPii = gson.getAdapter(Boolean.class).read(reader);
                    continue;
                }
                case "rules": {
                    // The anonymous TypeToken keeps the List element type at runtime, so Gson
                    // decodes each entry with the QuestionRule adapter.
                    questionRules = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule>>(){}).read(reader);
                    if(questionRules == null) {
                        throw new gsonpath.exception.JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                    }
                    ((missingFields)[5]) = true;
                    continue;
                }
                case "content": {
                    // Reads the nested content object's keys into the same locals. A field is
                    // matched only under the parent its case expects, so a top-level "title" is
                    // skipped as unknown and later reported missing as content.title.
                    while(tracker.hasNextField(1, 7)) {
                        switch((jsonKeyUnknown = reader.nextName())) {
                            case "subtitle": {
                                // subtitle, search_hint and help are optional and accept null.
                                subtitle = gson.getAdapter(String.class).read(reader);
                                continue;
                            }
                            case "header": {
                                header = gson.getAdapter(String.class).read(reader);
                                if(header == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                                }
                                ((missingFields)[1]) = true;
                                continue;
                            }
                            case "inputs": {
                                inputs = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input>>(){}).read(reader);
                                if(inputs == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.inputs", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                                }
                                ((missingFields)[3]) = true;
                                continue;
                            }
                            case "search_hint": {
                                searchHint = gson.getAdapter(String.class).read(reader);
                                continue;
                            }
                            case "screen_name": {
                                screenName = gson.getAdapter(ScreenName.class).read(reader);
                                if(screenName == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                                }
                                ((missingFields)[0]) = true;
                                continue;
                            }
                            case "help": {
                                help = gson.getAdapter(com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help.class).read(reader);
                                continue;
                            }
                            case "title": {
                                title = gson.getAdapter(String.class).read(reader);
                                if(title == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
                                }
                                ((missingFields)[2]) = true;
                                continue;
                            }
                            default: {
                                // Unknown keys inside content are skipped at the nested level, so
                                // the outer loop resumes cleanly after the object.
                                tracker.skipUnknownField(1);
                                continue;
                            }
                        }
                    }
                    continue;
                }
                default: {
                    tracker.skipUnknownField(0);
                    continue;
                }
            }
        }
        // Only the first missing field in slot order is reported. For example, if content lacks
        // title and there is no rules key, slots 2 and 5 are false; the loop reaches 2 first and
        // throws for "content.title".
        for(int _i = 0; _i < 6; ++_i) {
            if((missingFields[_i]) != false) {
                continue;
            }
            switch(_i) {
                case 0: {
                    jsonKeyUnknown = "content.screen_name";
                    break;
                }
                case 1: {
                    jsonKeyUnknown = "content.header";
                    break;
                }
                case 2: {
                    jsonKeyUnknown = "content.title";
                    break;
                }
                case 3: {
                    jsonKeyUnknown = "content.inputs";
                    break;
                }
                case 4: {
                    jsonKeyUnknown = "identifier";
                    break;
                }
                case 5: {
                    jsonKeyUnknown = "rules";
                    break;
                }
                default: {
                    jsonKeyUnknown = null;
                }
            }
            throw new gsonpath.exception.JsonFieldNoKeyException(jsonKeyUnknown, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary");
        }
        // Argument order must match the constructor: isPii precedes inputs and searchHint here,
        // which differs from both the read order and the slot order.
        return new com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary(screenName, identifier, header, title, subtitle, questionRules, help, isPii, inputs, searchHint);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter writer, com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionBinary model) throws IOException {
        ScreenName screenName;
        String header;
        String title;
        String subtitle;
        com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help help;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input> inputs;
        String searchHint;
        String identifier;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule> questionRules;
        Boolean isPii;
        writer.beginObject();
        writer.name("content");
        writer.beginObject();
        screenName = model.getScreenName();
        if(screenName != null) {
            writer.name("screen_name");
            // Passes the value's runtime class rather than the declared type, so the adapter
            // matches the actual object.
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, screenName.getClass(), writer, screenName);
        }
        header = model.getHeader();
        if(header != null) {
            writer.name("header");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, header.getClass(), writer, header);
        }
        title = model.getTitle();
        if(title != null) {
            writer.name("title");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, title.getClass(), writer, title);
        }
        subtitle = model.getSubtitle();
        if(subtitle != null) {
            writer.name("subtitle");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, subtitle.getClass(), writer, subtitle);
        }
        help = model.getHelp();
        if(help != null) {
            writer.name("help");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, help.getClass(), writer, help);
        }
        inputs = model.getInputs();
        if(inputs != null) {
            writer.name("inputs");
            // Lists go through a TypeToken adapter instead of getClass(), because a list's runtime
            // class carries no element type.
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input>>(){}).write(writer, inputs);
        }
        searchHint = model.getSearchHint();
        if(searchHint != null) {
            writer.name("search_hint");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, searchHint.getClass(), writer, searchHint);
        }
        // Closes content before the top-level keys; writing any of them above this line would nest
        // it under content instead.
        writer.endObject();
        identifier = model.getIdentifier();
        if(identifier != null) {
            writer.name("identifier");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, identifier.getClass(), writer, identifier);
        }
        questionRules = model.getQuestionRules();
        if(questionRules != null) {
            writer.name("rules");
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule>>(){}).write(writer, questionRules);
        }
        isPii = model.isPII();
        if(isPii != null) {
            writer.name("is_pii");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, isPii.getClass(), writer, isPii);
        }
        writer.endObject();
    }
}
