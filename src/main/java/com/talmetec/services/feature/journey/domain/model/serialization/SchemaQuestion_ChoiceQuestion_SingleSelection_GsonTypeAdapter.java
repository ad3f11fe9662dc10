/*
 * Converts one single-selection choice question between JSON and its SchemaQuestion model using
 * Gson's streaming API. Reading collects the top-level keys and, inside "content", the nested
 * keys, each into a local. Six required keys are tracked in a flag array that is checked once
 * parsing ends, and the locals are then passed positionally to the model constructor. Writing
 * produces the same layout, with a "content" object followed by identifier, rules and is_pii, and
 * it leaves out null values.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

import typeadapter.support.GsonAdapterBase;
import typeadapter.support.JsonFieldTracker;
import typeadapter.support.JsonWriterHelper;

/**
 * Gson adapter for SingleSelection; it follows the same read/validate/construct flow as the
 * suppliers adapter, with a list of choice inputs in place of the supplier-specific keys.
 */
public final class SchemaQuestion_ChoiceQuestion_SingleSelection_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.ChoiceQuestion.SingleSelection> {

    public SchemaQuestion_ChoiceQuestion_SingleSelection_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    /**
     * Builds the model from one JSON object. The order of keys in the object does not matter, and
     * a duplicated key keeps only its last value.
     */
    @Override
    public SchemaQuestion.ChoiceQuestion.SingleSelection readImpl(JsonReader reader) throws IOException {
        SchemaQuestion.Help help_ = null;
        String identifier_ = null;
        java.util.List<SchemaQuestion.QuestionRule> rules_ = null;
        ScreenName contentScreenName_ = null;
        String contentHeader_ = null;
        String contentTitle_ = null;
        String contentSubtitle_ = null;
        java.lang.String contentSearchHint_ = null;
        java.lang.Boolean isPII_ = null;
        // Required list of selectable inputs, parsed with a TypeToken so that its elements become
        // ChoiceQuestion.Input objects.
        java.util.List<SchemaQuestion.ChoiceQuestion.Input> contentInputs_ = null;
        // Tracks which required fields were read.
        boolean[] fieldsSet = new boolean[6];
        // The tracker drives both the outer loop and the nested "content" loop, and it also skips
        // unrecognised keys.
        JsonFieldTracker tracker = new JsonFieldTracker(reader, 2, 0);
        // Outer loop over top-level names; the "content" case hands off to the inner loop below.
        while(tracker.hasNextField(0, 4)) {
            switch(reader.nextName()) {
                case "identifier": {
                    identifier_ = gson.getAdapter(String.class).read(reader);
                    // A present "identifier" holding JSON null fails at once; an absent one fails
                    // later in the flag check.
                    if (identifier_ == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                    }
                    fieldsSet[4] = true;
                    break;
                }
                case "is_pii": {
                    // Optional: there is no flag for it, so an absent or null "is_pii" leaves
                    // isPII_ null.
                    isPII_ = gson.getAdapter(java.lang.Boolean.class).read(reader);
                    break;
                }
                case "rules": {
                    rules_ = gson.getAdapter(new TypeToken<java.util.List<SchemaQuestion.QuestionRule>>(){}).read(reader);
                    if (rules_ == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                    }
                    fieldsSet[5] = true;
                    break;
                }
                case "content": {
                    // Reads the keys of the nested "content" object; any key that is not listed is
                    // skipped by the default branch.
                    while(tracker.hasNextField(1, 7)) {
                        switch(reader.nextName()) {
                            case "screen_name": {
                                contentScreenName_ = gson.getAdapter(ScreenName.class).read(reader);
                                if (contentScreenName_ == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                                }
                                fieldsSet[0] = true;
                                break;
                            }
                            case "header": {
                                contentHeader_ = gson.getAdapter(String.class).read(reader);
                                if (contentHeader_ == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                                }
                                fieldsSet[1] = true;
                                break;
                            }
                            case "title": {
                                contentTitle_ = gson.getAdapter(String.class).read(reader);
                                if (contentTitle_ == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                                }
                                fieldsSet[2] = true;
                                break;
                            }
                            case "search_hint": {
                                // Optional, like subtitle and help: there is no null check and no
                                // flag.
                                contentSearchHint_ = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "subtitle": {
                                contentSubtitle_ = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "help": {
                                // Read from inside "content" but passed to the constructor as its
                                // own argument; writeImpl writes it back inside "content".
                                help_ = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                                break;
                            }
                            case "inputs": {
                                contentInputs_ = gson.getAdapter(new TypeToken<java.util.List<SchemaQuestion.ChoiceQuestion.Input>>(){}).read(reader);
                                // A JSON null for "inputs" is rejected here. An empty array is
                                // accepted, because only null is checked.
                                if (contentInputs_ == null) {
                                    throw new JsonFieldNullException("content.inputs", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
                                }
                                fieldsSet[3] = true;
                                break;
                            }
                            // Unrecognised keys inside "content" are skipped, not rejected.
                            default: tracker.skipField(1);
                        }
                    }
                    break;
                }
                default: tracker.skipField(0);
            }
        }
        // Validate that all non-skip fields were set.
        String nonSetNoSkipPath = null;
        // Checks flags 0 to 5 in index order and reports only the first missing key. For example,
        // with "content.inputs" and "rules" both absent, index 3 is reached first, so the
        // exception names "content.inputs".
        for(int index = 0; index < 6; index++) {
            if (!fieldsSet[index]) {
                switch(index) {
                    case 0: { nonSetNoSkipPath = "content.screen_name";break; }
                    case 1: { nonSetNoSkipPath = "content.header";break; }
                    case 2: { nonSetNoSkipPath = "content.title";break; }
                    case 3: { nonSetNoSkipPath = "content.inputs";break; }
                    case 4: { nonSetNoSkipPath = "identifier";break; }
                    case 5: { nonSetNoSkipPath = "rules";break; }
                    default: { nonSetNoSkipPath = null;break; }
                }
                // Raised only for absent keys; keys that are present but null were already
                // rejected during parsing.
                throw new JsonFieldNoKeyException(nonSetNoSkipPath, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelection");
            }
        }
        // The constructor is positional; contentInputs_ goes eighth and contentSearchHint_ ninth,
        // so this argument order must match its parameter list rather than the order of the
        // locals.
        return new SchemaQuestion.ChoiceQuestion.SingleSelection(contentScreenName_, identifier_, contentHeader_, contentTitle_, contentSubtitle_, rules_, help_, contentInputs_, contentSearchHint_, isPII_);
    }

    /**
     * Serialises the model into the nested layout that readImpl parses. Null values are left out,
     * so a model missing a required value writes JSON that readImpl would reject.
     */
    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.ChoiceQuestion.SingleSelection source) throws IOException {
        writer.beginObject();
        writer.name("content");
        // The "content" object is always opened, so it is emitted as {} when all of its values are
        // null.
        writer.beginObject();
        ScreenName contentScreenName = source.getScreenName();
        if (contentScreenName != null) {
            writer.name("screen_name");
            JsonWriterHelper.writeValue(gson, contentScreenName.getClass(), writer, contentScreenName);
        }
        String contentHeader = source.getHeader();
        if (contentHeader != null) {
            writer.name("header");
            JsonWriterHelper.writeValue(gson, contentHeader.getClass(), writer, contentHeader);
        }
        String contentTitle = source.getTitle();
        if (contentTitle != null) {
            writer.name("title");
            JsonWriterHelper.writeValue(gson, contentTitle.getClass(), writer, contentTitle);
        }
        String contentSubtitle = source.getSubtitle();
        if (contentSubtitle != null) {
            writer.name("subtitle");
            JsonWriterHelper.writeValue(gson, contentSubtitle.getClass(), writer, contentSubtitle);
        }
        SchemaQuestion.Help contentHelp = source.getHelp();
        if (contentHelp != null) {
            writer.name("help");
            JsonWriterHelper.writeValue(gson, contentHelp.getClass(), writer, contentHelp);
        }
        java.util.List<SchemaQuestion.ChoiceQuestion.Input> contentInputs = source.getInputs();
        if (contentInputs != null) {
            writer.name("inputs");
            // Writes the inputs through the same generic List<Input> adapter that readImpl uses.
            gson.getAdapter(new TypeToken<java.util.List<SchemaQuestion.ChoiceQuestion.Input>>(){}).write(writer, contentInputs);
        }
        java.lang.String contentSearchHint = source.getSearchHint();
        if (contentSearchHint != null) {
            writer.name("search_hint");
            JsonWriterHelper.writeValue(gson, contentSearchHint.getClass(), writer, contentSearchHint);
        }
        // Closes "content" before writing the top-level keys; readImpl would otherwise skip
        // identifier, rules and is_pii as unknown content keys.
        writer.endObject();
        String identifier = source.getIdentifier();
        if (identifier != null) {
            writer.name("identifier");
            JsonWriterHelper.writeValue(gson, identifier.getClass(), writer, identifier);
        }
        java.util.List<SchemaQuestion.QuestionRule> rules = source.getQuestionRules();
        if (rules != null) {
            writer.name("rules");
            gson.getAdapter(new TypeToken<java.util.List<SchemaQuestion.QuestionRule>>(){}).write(writer, rules);
        }
        // A null isPII writes no "is_pii" key, which reads back as null.
        java.lang.Boolean isPII = source.isPII();
        if (isPII != null) {
            writer.name("is_pii");
            JsonWriterHelper.writeValue(gson, isPII.getClass(), writer, isPII);
        }
        writer.endObject();
    }
}
