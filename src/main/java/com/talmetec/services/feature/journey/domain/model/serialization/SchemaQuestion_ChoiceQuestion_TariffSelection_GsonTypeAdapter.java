/*
 * Converts a tariff-selection choice question to and from a JSON object. Most of its fields sit
 * inside a nested "content" object, while "identifier", "rules" and "is_pii" sit at the top level.
 * readImpl walks the keys with a two-level switch and passes each value to the adapter that the
 * shared Gson instance returns for its type. It records which required keys were seen, and only
 * after the whole object is consumed does it check for missing keys and build the question through
 * its positional constructor. writeImpl uses the same layout: it writes "content" first, writes
 * the three top-level fields after closing it, and leaves out any field whose value is null.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

import typeadapter.internal.GsonAdapterBase;
import typeadapter.internal.JsonFieldTracker;
import typeadapter.internal.JsonWriterHelper;

@SuppressWarnings("unchecked")
public final class SchemaQuestion_ChoiceQuestion_TariffSelection_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.ChoiceQuestion.TariffSelection> {


    public SchemaQuestion_ChoiceQuestion_TariffSelection_GsonTypeAdapter(final Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.ChoiceQuestion.TariffSelection readImpl(final JsonReader reader) throws IOException {
        // Both loops below ask this tracker for the next key and pass unknown keys back to it. The
        // first argument of hasNextField and of skipUnknownField is 0 in the top-level loop and 1
        // inside "content", and the two calls in the same loop use the same value.
        final JsonFieldTracker tracker = new JsonFieldTracker(reader, 2, 0);
        
        // Each required key has a found flag next to its value, so two different failures can be
        // told apart. A key that is present with JSON null throws JsonFieldNullException at once,
        // while a key that never appears throws JsonFieldNoKeyException after the loop. The
        // optional keys (subtitle, help, search_hint, is_pii) have no flag.
        boolean contentScreenNameFound = false;
        ScreenName contentScreenNameTypeInst = null;
        boolean contentHeaderFound = false;
        String contentHeaderTypeInst = null;
        boolean contentTitleFound = false;
        String contentTitleTypeInst = null;
        String contentSubtitleTypeInst = null;
        SchemaQuestion.Help contentHelpTypeInst = null;
        String contentSearchHintTypeInst = null;
        Boolean isPiiTypeInst = null;
        boolean contentEnergyTypeFound = false;
        String contentEnergyTypeTypeInst = null;
        boolean contentPostcodeQuestionIdsFound = false;
        List<String> contentPostcodeQuestionIdsTypeInst = null;
        boolean contentEnergySupplierQuestionIdsFound = false;
        List<String> contentEnergySupplierQuestionIdsTypeInst = null;
        boolean identifierFound = false;
        String identifierTypeInst = null;

        // The rules list is read at the top level rather than inside "content", even though the
        // constructor receives it between subtitle and help.
        boolean questionRulesFound = false;
        List<SchemaQuestion.QuestionRule> questionRulesTypeInst = null;


        // Keys may come in any order, because values are only held in locals until the loop ends.
        // If a key repeats, the later value overwrites the earlier one and its found flag stays
        // true.
        while (tracker.hasNextField(0, 4)) {
            switch (reader.nextName()) {
                case "content":
                    // Nested "content" object holds most of the question fields
                    while (tracker.hasNextField(1, 9)) {
                        switch (reader.nextName()) {
                            case "screen_name":
                                // ScreenName is read by whichever adapter the shared Gson instance
                                // supplies for that class, so its JSON form is set outside this
                                // adapter.
                                contentScreenNameTypeInst = gson.getAdapter(ScreenName.class).read(reader);
                                // An explicit JSON null fails here at once, naming the dotted path
                                // content.screen_name, instead of being reported later as a
                                // missing key.
                                if (contentScreenNameTypeInst == null) {
                                    throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentScreenNameFound = true;
                                break;

                            case "header":
                                contentHeaderTypeInst = gson.getAdapter(String.class).read(reader);
                                if (contentHeaderTypeInst == null) {
                                    throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentHeaderFound = true;
                                break;

                            case "title":
                                contentTitleTypeInst = gson.getAdapter(String.class).read(reader);
                                if (contentTitleTypeInst == null) {
                                    throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentTitleFound = true;
                                break;

                            case "subtitle":
                                // subtitle, help and search_hint are optional. An absent key and a
                                // JSON null both leave the local null, and that null is passed to
                                // the constructor.
                                contentSubtitleTypeInst = gson.getAdapter(String.class).read(reader);

                                break;

                            case "help":
                                contentHelpTypeInst = gson.getAdapter(SchemaQuestion.Help.class).read(reader);

                                break;

                            case "search_hint":
                                contentSearchHintTypeInst = gson.getAdapter(String.class).read(reader);

                                break;

                            case "energy_type":
                                contentEnergyTypeTypeInst = gson.getAdapter(String.class).read(reader);
                                if (contentEnergyTypeTypeInst == null) {
                                    throw new JsonFieldNullException("content.energy_type", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentEnergyTypeFound = true;
                                break;

                            case "postcode_question_ids":
                                // The anonymous TypeToken subclass keeps the List<String> element
                                // type at run time so Gson can build a list adapter. An empty
                                // array is accepted, since only a null result is rejected.
                                contentPostcodeQuestionIdsTypeInst = (List<String>)gson.getAdapter(new TypeToken<List<String>>(){}).read(reader);
                                if (contentPostcodeQuestionIdsTypeInst == null) {
                                    throw new JsonFieldNullException("content.postcode_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentPostcodeQuestionIdsFound = true;
                                break;

                            case "energy_supplier_question_ids":
                                contentEnergySupplierQuestionIdsTypeInst = (List<String>)gson.getAdapter(new TypeToken<List<String>>(){}).read(reader);
                                if (contentEnergySupplierQuestionIdsTypeInst == null) {
                                    throw new JsonFieldNullException("content.energy_supplier_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                                }
                                contentEnergySupplierQuestionIdsFound = true;
                                break;


                            default:
                                // Unrecognised keys inside "content", for example "foo": 1, are
                                // skipped so parsing carries on with the next key.
                                tracker.skipUnknownField(1);
                                break;
                        }
                    }

                    break;
                case "identifier":
                    identifierTypeInst = gson.getAdapter(String.class).read(reader);
                    if (identifierTypeInst == null) {
                        throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                    }
                    identifierFound = true;
                    break;
                case "rules":
                    // As with the id lists, an empty rules array is accepted. Each element is read
                    // by the adapter Gson supplies for SchemaQuestion.QuestionRule.
                    questionRulesTypeInst = (List<SchemaQuestion.QuestionRule>)gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>(){}).read(reader);
                    if (questionRulesTypeInst == null) {
                        throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
                    }
                    questionRulesFound = true;
                    break;
                case "is_pii":
                    // is_pii is read as a boxed Boolean, so an absent key or a JSON null leaves
                    // null, which stays distinct from an explicit false.
                    isPiiTypeInst = gson.getAdapter(Boolean.class).read(reader);

                    break;

                default:
                    // Any other top-level key, including a "type" discriminator if one is present,
                    // is skipped rather than failing the read.
                    tracker.skipUnknownField(0);
                    break;
            }
        }

        // These checks run only after the whole object is consumed, and the first missing key in
        // this order is the one reported. For example, JSON lacking both content.header and
        // identifier fails with content.header.
        if (!contentScreenNameFound) {
            throw new JsonFieldNoKeyException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!contentHeaderFound) {
            throw new JsonFieldNoKeyException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!contentTitleFound) {
            throw new JsonFieldNoKeyException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!contentEnergyTypeFound) {
            throw new JsonFieldNoKeyException("content.energy_type", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!contentPostcodeQuestionIdsFound) {
            throw new JsonFieldNoKeyException("content.postcode_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!contentEnergySupplierQuestionIdsFound) {
            throw new JsonFieldNoKeyException("content.energy_supplier_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!identifierFound) {
            throw new JsonFieldNoKeyException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }
        if (!questionRulesFound) {
            throw new JsonFieldNoKeyException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.TariffSelection");
        }

        // The constructor is positional and its order differs from the JSON layout. Several
        // neighbouring arguments are Strings, so swapping two of them would still compile but put
        // values in the wrong fields.
        return new SchemaQuestion.ChoiceQuestion.TariffSelection(
            contentScreenNameTypeInst,
            identifierTypeInst,
            contentHeaderTypeInst,
            contentTitleTypeInst,
            contentSubtitleTypeInst,
            questionRulesTypeInst,
            contentHelpTypeInst,
            contentSearchHintTypeInst,
            isPiiTypeInst,
            contentEnergyTypeTypeInst,
            contentPostcodeQuestionIdsTypeInst,
            contentEnergySupplierQuestionIdsTypeInst
        );
    }

    /**
     * Writes one JSON object with the nested "content" object first, then identifier, rules and
     * is_pii at the top level, which is the layout readImpl expects.
     */
    @SuppressWarnings("Duplicates")
    @Override
    public void writeImpl(final JsonWriter writer, final SchemaQuestion.ChoiceQuestion.TariffSelection object) throws IOException {
        writer.beginObject();
        
        writer.name("content");
        // The "content" object is always opened and closed, so an object whose content fields are
        // all null still produces "content": {}.
        writer.beginObject();
        ScreenName contentScreenNameTypeInst = object.getScreenName();
        // A null field is left out of the output entirely rather than written as JSON null, and
        // the same rule applies to every field below.
        if(contentScreenNameTypeInst != null) {
            writer.name("screen_name");
            // The value's runtime class, not the declared type, is passed to the helper to choose
            // how the value is written.
            JsonWriterHelper.writeValue(gson, contentScreenNameTypeInst.getClass(), writer, contentScreenNameTypeInst);
        }
        String contentHeaderTypeInst = object.getHeader();
        if(contentHeaderTypeInst != null) {
            writer.name("header");
            JsonWriterHelper.writeValue(gson, contentHeaderTypeInst.getClass(), writer, contentHeaderTypeInst);
        }
        String contentTitleTypeInst = object.getTitle();
        if(contentTitleTypeInst != null) {
            writer.name("title");
            JsonWriterHelper.writeValue(gson, contentTitleTypeInst.getClass(), writer, contentTitleTypeInst);
        }
        String contentSubtitleTypeInst = object.getSubtitle();
        if(contentSubtitleTypeInst != null) {
            writer.name("subtitle");
            JsonWriterHelper.writeValue(gson, contentSubtitleTypeInst.getClass(), writer, contentSubtitleTypeInst);
        }
        SchemaQuestion.Help contentHelpTypeInst = object.getHelp();
        if(contentHelpTypeInst != null) {
            writer.name("help");
            JsonWriterHelper.writeValue(gson, contentHelpTypeInst.getClass(), writer, contentHelpTypeInst);
        }
        String contentSearchHintTypeInst = object.getSearchHint();
        if(contentSearchHintTypeInst != null) {
            writer.name("search_hint");
            JsonWriterHelper.writeValue(gson, contentSearchHintTypeInst.getClass(), writer, contentSearchHintTypeInst);
        }
        String contentEnergyTypeTypeInst = object.getEnergyType();
        if(contentEnergyTypeTypeInst != null) {
            writer.name("energy_type");
            JsonWriterHelper.writeValue(gson, contentEnergyTypeTypeInst.getClass(), writer, contentEnergyTypeTypeInst);
        }
        List<String> contentPostcodeQuestionIdsTypeInst = object.getPostcodeQuestionIds();
        if(contentPostcodeQuestionIdsTypeInst != null) {
            writer.name("postcode_question_ids");
            // Lists are written through a TypeToken adapter so that the element type is known; an
            // empty list is written as [].
            gson.getAdapter(new TypeToken<List<String>>(){}).write(writer, contentPostcodeQuestionIdsTypeInst);
        }
        List<String> contentEnergySupplierQuestionIdsTypeInst = object.getEnergySupplierQuestionIds();
        if(contentEnergySupplierQuestionIdsTypeInst != null) {
            writer.name("energy_supplier_question_ids");
            gson.getAdapter(new TypeToken<List<String>>(){}).write(writer, contentEnergySupplierQuestionIdsTypeInst);
        }
        writer.endObject();
        
        // identifier, rules and is_pii are written only after content is closed, which makes them
        // siblings of content rather than members of it.
        String identifierTypeInst = object.getIdentifier();
        if(identifierTypeInst != null) {
            writer.name("identifier");
            JsonWriterHelper.writeValue(gson, identifierTypeInst.getClass(), writer, identifierTypeInst);
        }
        
        List<SchemaQuestion.QuestionRule> questionRulesTypeInst = object.getQuestionRules();
        if(questionRulesTypeInst != null) {
            writer.name("rules");
            gson.getAdapter(new TypeToken<List<SchemaQuestion.QuestionRule>>(){}).write(writer, questionRulesTypeInst);
        }

        Boolean isPiiTypeInst = object.isPII();
        // A false value is written; is_pii is left out only when isPII returns null.
        if(isPiiTypeInst != null) {
            writer.name("is_pii");
            JsonWriterHelper.writeValue(gson, isPiiTypeInst.getClass(), writer, isPiiTypeInst);
        }
        writer.endObject();
    }
}
