/*
 * Converts one single-selection supplier question between JSON and its SchemaQuestion model using
 * Gson's streaming reader and writer. Reading walks the top-level keys and, on "content", a nested
 * loop over that object's keys, collecting each value into a local and marking required ones in a
 * flag array. After both loops, every flag is checked in index order and the first unset one
 * aborts the read with its JSON path; otherwise all locals go positionally into the model
 * constructor. Writing emits the same shape, with content first and any null property omitted.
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
 * Gson adapter for SingleSelectionSuppliers; the Gson instance handed to the base class serves as
 * the source of every nested adapter used below (ScreenName, Help, QuestionRule lists, String
 * lists).
 */
public final class SchemaQuestion_ChoiceQuestion_SingleSelectionSuppliers_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers> {
    public SchemaQuestion_ChoiceQuestion_SingleSelectionSuppliers_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    /**
     * Builds the model from one JSON object. Key order inside the object does not matter, since
     * each name is dispatched by the switch; a repeated key simply overwrites the earlier local.
     * Locals start as null so that any optional key left out stays null in the constructed object.
     */
    @Override
    public SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers readImpl(JsonReader reader) throws IOException {
        SchemaQuestion.Help help_ = null;
        String energyType_ = null;
        String identifier_ = null;
        java.util.List<SchemaQuestion.QuestionRule> rules_ = null;
        ScreenName contentScreenName_ = null;
        String contentHeader_ = null;
        String contentTitle_ = null;
        ScreenName contentSecondScreenName_ = null;
        String contentSecondScreenTitle_ = null;
        String contentSecondScreenSubtitle_ = null;
        java.util.List<String> contentHasBillQuestionsId_ = null;
        String contentSubtitle_ = null;
        String contentSearchHint_ = null;
        // Boxed Boolean, so a missing or JSON-null "is_pii" reaches the constructor as null rather
        // than false.
        java.lang.Boolean isPII_ = null;
        java.util.List<String> contentPostcodeQuestionIds_ = null;
        // Tracks which required fields were read.
        boolean[] fieldsSet = new boolean[10];

        // A single tracker drives both loops and the skipping of unknown keys, so it must be the
        // only thing advancing the reader between names.
        JsonFieldTracker tracker = new JsonFieldTracker(reader, 2, 0);
        // Outer loop over top-level names; only "identifier", "is_pii", "rules" and "content" are
        // understood, anything else is skipped.
        while(tracker.hasNextField(0, 4)) {
            switch(reader.nextName()) {
                case "identifier": {
                    identifier_ = gson.getAdapter(String.class).read(reader);
                    // A key that is present but holds JSON null is rejected immediately with
                    // JsonFieldNullException; that is distinct from a key that is absent, which is
                    // only reported by the check after the loops.
                    if (identifier_ == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                    }
                    fieldsSet[8] = true;
                    break;
                }
                case "is_pii": {
                    // Optional: no null check and no flag, so absent and null are treated alike.
                    isPII_ = gson.getAdapter(java.lang.Boolean.class).read(reader);
                    break;
                }
                case "rules": {
                    // The anonymous TypeToken subclass keeps the generic List<QuestionRule> type,
                    // letting Gson pick an adapter that builds QuestionRule elements rather than
                    // raw maps.
                    rules_ = gson.getAdapter(new TypeToken<java.util.List<SchemaQuestion.QuestionRule>>(){}).read(reader);
                    if (rules_ == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                    }
                    fieldsSet[9] = true;
                    break;
                }
                case "content": {
                    // Entered only when the current top-level name is "content"; this inner loop
                    // consumes that nested object's keys, so every "content.*" path is filled
                    // here.
                    while(tracker.hasNextField(1, 12)) {
                        switch(reader.nextName()) {
                            case "screen_name": {
                                contentScreenName_ = gson.getAdapter(ScreenName.class).read(reader);
                                if (contentScreenName_ == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[0] = true;
                                break;
                            }
                            case "header": {
                                contentHeader_ = gson.getAdapter(String.class).read(reader);
                                if (contentHeader_ == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[1] = true;
                                break;
                            }
                            case "title": {
                                contentTitle_ = gson.getAdapter(String.class).read(reader);
                                if (contentTitle_ == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[2] = true;
                                break;
                            }
                            case "second_screen_name": {
                                contentSecondScreenName_ = gson.getAdapter(ScreenName.class).read(reader);
                                if (contentSecondScreenName_ == null) {
                                    throw new JsonFieldNullException("content.second_screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[3] = true;
                                break;
                            }
                            case "second_screen_title": {
                                contentSecondScreenTitle_ = gson.getAdapter(String.class).read(reader);
                                if (contentSecondScreenTitle_ == null) {
                                    throw new JsonFieldNullException("content.second_screen_title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[4] = true;
                                break;
                            }
                            case "second_screen_subtitle": {
                                // Optional, like subtitle and search_hint: no flag, and a JSON
                                // null is accepted.
                                contentSecondScreenSubtitle_ = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "has_bill_question_ids": {
                                contentHasBillQuestionsId_ = gson.getAdapter(new TypeToken<java.util.List<String>>(){}).read(reader);
                                if (contentHasBillQuestionsId_ == null) {
                                    throw new JsonFieldNullException("content.has_bill_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                fieldsSet[5] = true;
                                break;
                            }
                            case "subtitle": {
                                contentSubtitle_ = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "help": {
                                // Help sits inside "content" in the JSON but is held in help_,
                                // which is passed as a top-level constructor argument; the writer
                                // mirrors this by putting "help" back inside "content".
                                help_ = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                                break;
                            }
                            case "search_hint": {
                                contentSearchHint_ = gson.getAdapter(String.class).read(reader);
                                break;
                            }
                            case "postcode_question_ids": {
                                contentPostcodeQuestionIds_ = gson.getAdapter(new TypeToken<java.util.List<String>>(){}).read(reader);
                                if (contentPostcodeQuestionIds_ == null) {
                                    throw new JsonFieldNullException("content.postcode_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                // Flag 7, not 6: the flag indexes follow the validation switch
                                // below (6 is energy_type, 7 is postcode_question_ids), not the
                                // order of these cases.
                                fieldsSet[7] = true;
                                break;
                            }
                            case "energy_type": {
                                energyType_ = gson.getAdapter(String.class).read(reader);
                                if (energyType_ == null) {
                                    throw new JsonFieldNullException("content.energy_type", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
                                }
                                // Sets flag 6; keep this index in step with case 6 of the
                                // validation switch, or a missing key would be reported under the
                                // wrong path.
                                fieldsSet[6] = true;
                                break;
                            }
                            // Unknown keys inside "content" are skipped rather than rejected, so
                            // extra server fields do not break parsing.
                            default: tracker.skipField(1);
                        }
                    }
                    break;
                }
                // Unknown top-level keys are likewise skipped.
                default: tracker.skipField(0);
            }
        }
        // Validate that all non-skip fields were set.
        String nonSetNoSkipPath = null;
        // Scans flags 0 to 9 in order and throws on the first unset one, so only one missing key
        // is reported. Example: with "content.header" and "identifier" both absent, index 1 is hit
        // first and the exception names "content.header"; once that is supplied, the next read
        // names "identifier".
        for(int index = 0; index < 10; index++) {
            if (!fieldsSet[index]) {
                switch(index) {
                    case 0: { nonSetNoSkipPath = "content.screen_name";break; }
                    case 1: { nonSetNoSkipPath = "content.header";break; }
                    case 2: { nonSetNoSkipPath = "content.title";break; }
                    case 3: { nonSetNoSkipPath = "content.second_screen_name";break; }
                    case 4: { nonSetNoSkipPath = "content.second_screen_title";break; }
                    case 5: { nonSetNoSkipPath = "content.has_bill_question_ids";break; }
                    case 6: { nonSetNoSkipPath = "content.energy_type";break; }
                    case 7: { nonSetNoSkipPath = "content.postcode_question_ids";break; }
                    case 8: { nonSetNoSkipPath = "identifier";break; }
                    case 9: { nonSetNoSkipPath = "rules";break; }
                    default: { nonSetNoSkipPath = null;break; }
                }
                // Reached for an absent required key only; a present-but-null key has already
                // thrown JsonFieldNullException inside the loops.
                throw new JsonFieldNoKeyException(nonSetNoSkipPath, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers");
            }
        }
        // Arguments are positional, so their order must match the constructor's parameter list,
        // which differs from the order the locals are declared in (for example rules_ is sixth and
        // help_ seventh). Reordering the locals is harmless; reordering these arguments is not.
        return new SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers(contentScreenName_, identifier_, contentHeader_, contentTitle_, contentSubtitle_, rules_, help_, contentSearchHint_, isPII_, contentSecondScreenName_, contentSecondScreenTitle_, contentSecondScreenSubtitle_, contentHasBillQuestionsId_, energyType_, contentPostcodeQuestionIds_);
    }

    /**
     * Writes the model as a JSON object, always opening with a "content" object. A value whose
     * required getter returns null is written without that key, so the output would then fail
     * readImpl with JsonFieldNoKeyException.
     */
    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.ChoiceQuestion.SingleSelectionSuppliers source) throws IOException {
        writer.beginObject();
        writer.name("content");
        // The nested "content" object is always emitted, even when every value inside is null, in
        // which case it is written as an empty object.
        writer.beginObject();
        ScreenName contentScreenName = source.getScreenName();
        // Each property is written only when non-null; nulls are left out rather than written as
        // JSON null.
        if (contentScreenName != null) {
            writer.name("screen_name");
            // Scalars are written by passing their runtime class to JsonWriterHelper, whereas the
            // lists below go through a TypeToken adapter so that their element type is known.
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
        String contentSearchHint = source.getSearchHint();
        if (contentSearchHint != null) {
            writer.name("search_hint");
            JsonWriterHelper.writeValue(gson, contentSearchHint.getClass(), writer, contentSearchHint);
        }
        ScreenName contentSecondScreenName = source.getSecondScreenName();
        if (contentSecondScreenName != null) {
            writer.name("second_screen_name");
            JsonWriterHelper.writeValue(gson, contentSecondScreenName.getClass(), writer, contentSecondScreenName);
        }
        String contentSecondScreenTitle = source.getSecondScreenTitle();
        if (contentSecondScreenTitle != null) {
            writer.name("second_screen_title");
            JsonWriterHelper.writeValue(gson, contentSecondScreenTitle.getClass(), writer, contentSecondScreenTitle);
        }
        String contentSecondScreenSubtitle = source.getSecondScreenSubtitle();
        if (contentSecondScreenSubtitle != null) {
            writer.name("second_screen_subtitle");
            JsonWriterHelper.writeValue(gson, contentSecondScreenSubtitle.getClass(), writer, contentSecondScreenSubtitle);
        }
        java.util.List<String> contentHasBillQuestionsId = source.getHasBillQuestionsId();
        if (contentHasBillQuestionsId != null) {
            writer.name("has_bill_question_ids");
            // List written through the same generic List<String> adapter that readImpl uses, so
            // the two sides agree on the array format.
            gson.getAdapter(new TypeToken<java.util.List<String>>(){}).write(writer, contentHasBillQuestionsId);
        }
        String contentEnergyType = source.getEnergyType();
        if (contentEnergyType != null) {
            writer.name("energy_type");
            JsonWriterHelper.writeValue(gson, contentEnergyType.getClass(), writer, contentEnergyType);
        }
        java.util.List<String> contentPostcodeQuestionIds = source.getPostcodeQuestionIds();
        if (contentPostcodeQuestionIds != null) {
            writer.name("postcode_question_ids");
            gson.getAdapter(new TypeToken<java.util.List<String>>(){}).write(writer, contentPostcodeQuestionIds);
        }
        // Closes "content" before the top-level identifier, rules and is_pii are written, matching
        // the nesting that readImpl expects.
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
        // Written only when a Boolean is set; a null isPII produces no "is_pii" key, which
        // readImpl turns back into null.
        java.lang.Boolean isPII = source.isPII();
        if (isPII != null) {
            writer.name("is_pii");
            JsonWriterHelper.writeValue(gson, isPII.getClass(), writer, isPII);
        }
        // Closes the outer object opened at the start of writeImpl.
        writer.endObject();
    }
}
