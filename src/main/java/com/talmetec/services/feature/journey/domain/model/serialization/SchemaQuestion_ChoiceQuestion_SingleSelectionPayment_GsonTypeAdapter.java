/*
 * Converts SingleSelectionPayment choice questions to and from JSON with a nested "content"
 * object. Content holds the display fields plus an energy type and three lists of question ids,
 * while identifier, rules and is_pii stay at the top level. readImpl gathers values from both
 * levels into locals and records which required fields arrived in a boolean array. It then throws
 * for the first one absent, or builds the model from the locals. writeImpl emits the same layout
 * from the model's getters, skipping nulls, and both methods resolve nested adapters through the
 * shared Gson instance.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import java.io.IOException;

public final class SchemaQuestion_ChoiceQuestion_SingleSelectionPayment_GsonTypeAdapter extends jsonadapter.runtime.GsonAdapterBase<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment> {
    public SchemaQuestion_ChoiceQuestion_SingleSelectionPayment_GsonTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
        // Takes each key as it is read, then is reused to name the missing field in the final
        // check.
        String jsonKeyUnknown;
        final jsonadapter.runtime.JsonFieldTracker tracker = new jsonadapter.runtime.JsonFieldTracker(reader, 2, 0);
        // Marks which required fields were read
        final boolean[] missingFields = new boolean[9];
        // Slots in missingFields are 0 screen_name, 1 header, 2 title, 3 energy_type, 4
        // postcode_question_ids, 5 energy_supplier_question_ids, 6 tariff_question_ids, 7
        // identifier, 8 rules. Nine required fields means nine slots, and the final loop bound
        // must stay equal to that size.
        ScreenName screenName = null;
        String identifier = null;
        String header = null;
        String title = null;
        String subtitle = null;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule> questionRules = null;
        com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help help = null;
        String searchHint = null;
        Boolean isPii = null;
        String energyType = null;
        java.util.List<String> postcodeQuestionIds = null;
        java.util.List<String> energySupplierQuestionIds = null;
        java.util.List<String> tariffQuestionIds = null;
        // Top-level loop; besides content, only identifier, is_pii and rules are recognised, and
        // anything else is skipped.
        while(tracker.hasNextField(0, 4)) {
            switch((jsonKeyUnknown = reader.nextName())) {
                case "identifier": {
                    identifier = gson.getAdapter(String.class).read(reader);
                    // Required at top level: a JSON null here throws JsonFieldNullException naming
                    // "identifier".
                    if(identifier == null) {
                        throw new gsonpath.exception.JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                    }
                    ((missingFields)[7]) = true;
                    continue;
                }
                case "is_pii": {
                    // is_pii has no slot, so omitting it or sending null simply leaves isPii null.
                    isPii = gson.getAdapter(Boolean.class).read(reader);
                    continue;
                }
                case "rules": {
                    // TypeToken preserves the List<QuestionRule> element type, which a plain
                    // List.class lookup would lose to erasure.
                    questionRules = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule>>(){}).read(reader);
                    if(questionRules == null) {
                        throw new gsonpath.exception.JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                    }
                    ((missingFields)[8]) = true;
                    continue;
                }
                case "content": {
                    // Inner loop over content. Its keys fill the same locals as the outer loop, so
                    // a key such as "energy_type" counts only when it sits inside content.
                    while(tracker.hasNextField(1, 10)) {
                        switch((jsonKeyUnknown = reader.nextName())) {
                            case "subtitle": {
                                subtitle = gson.getAdapter(String.class).read(reader);
                                continue;
                            }
                            case "energy_type": {
                                energyType = gson.getAdapter(String.class).read(reader);
                                // energy_type is a required string; a null value throws before
                                // slot 3 is set.
                                if(energyType == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.energy_type", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[3]) = true;
                                continue;
                            }
                            case "header": {
                                header = gson.getAdapter(String.class).read(reader);
                                if(header == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[1]) = true;
                                continue;
                            }
                            case "search_hint": {
                                // search_hint, subtitle and help are optional and may be null or
                                // absent.
                                searchHint = gson.getAdapter(String.class).read(reader);
                                continue;
                            }
                            case "screen_name": {
                                screenName = gson.getAdapter(ScreenName.class).read(reader);
                                if(screenName == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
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
                                    throw new gsonpath.exception.JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[2]) = true;
                                continue;
                            }
                            case "postcode_question_ids": {
                                // Each of the three id lists is required and decoded as
                                // List<String>. An empty array passes, since only a missing key or
                                // an explicit null is rejected.
                                postcodeQuestionIds = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).read(reader);
                                if(postcodeQuestionIds == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.postcode_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[4]) = true;
                                continue;
                            }
                            case "energy_supplier_question_ids": {
                                energySupplierQuestionIds = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).read(reader);
                                if(energySupplierQuestionIds == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.energy_supplier_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[5]) = true;
                                continue;
                            }
                            case "tariff_question_ids": {
                                tariffQuestionIds = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).read(reader);
                                if(tariffQuestionIds == null) {
                                    throw new gsonpath.exception.JsonFieldNullException("content.tariff_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
                                }
                                ((missingFields)[6]) = true;
                                continue;
                            }
                            default: {
                                // Unrecognised keys inside content are skipped at the nested
                                // level, keeping the reader aligned for the outer loop.
                                tracker.skipUnknownField(1);
                                continue;
                            }
                        }
                    }
                    continue;
                }
                default: {
                    // Unrecognised top-level keys, including whole nested objects, are skipped.
                    tracker.skipUnknownField(0);
                    continue;
                }
            }
        }
        // Throws for the lowest-numbered false slot only. For example, if everything is present
        // except tariff_question_ids and rules, slots 6 and 8 are false and the exception names
        // "content.tariff_question_ids".
        for(int _i = 0; _i < 9; ++_i) {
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
                    jsonKeyUnknown = "content.energy_type";
                    break;
                }
                case 4: {
                    jsonKeyUnknown = "content.postcode_question_ids";
                    break;
                }
                case 5: {
                    jsonKeyUnknown = "content.energy_supplier_question_ids";
                    break;
                }
                case 6: {
                    jsonKeyUnknown = "content.tariff_question_ids";
                    break;
                }
                case 7: {
                    jsonKeyUnknown = "identifier";
                    break;
                }
                case 8: {
                    jsonKeyUnknown = "rules";
                    break;
                }
                default: {
                    jsonKeyUnknown = null;
                }
            }
            throw new gsonpath.exception.JsonFieldNoKeyException(jsonKeyUnknown, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment");
        }
        // Arguments follow the constructor's order: searchHint precedes isPii, and energyType and
        // the three id lists come last. Reordering the locals here would silently swap values of
        // the same type.
        return new com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment(screenName, identifier, header, title, subtitle, questionRules, help, searchHint, isPii, energyType, postcodeQuestionIds, energySupplierQuestionIds, tariffQuestionIds);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter writer, com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionPayment model) throws IOException {
        ScreenName screenName;
        String header;
        String title;
        String subtitle;
        com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Help help;
        String searchHint;
        String energyType;
        java.util.List<String> postcodeQuestionIds;
        java.util.List<String> energySupplierQuestionIds;
        java.util.List<String> tariffQuestionIds;
        String identifier;
        java.util.List<com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.QuestionRule> questionRules;
        Boolean isPii;
        writer.beginObject();
        writer.name("content");
        writer.beginObject();
        screenName = model.getScreenName();
        if(screenName != null) {
            writer.name("screen_name");
            // Uses the value's runtime class to pick the adapter, so a subclass is written with
            // its own adapter.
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
        searchHint = model.getSearchHint();
        if(searchHint != null) {
            writer.name("search_hint");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, searchHint.getClass(), writer, searchHint);
        }
        energyType = model.getEnergyType();
        if(energyType != null) {
            writer.name("energy_type");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, energyType.getClass(), writer, energyType);
        }
        postcodeQuestionIds = model.getPostcodeQuestionIds();
        if(postcodeQuestionIds != null) {
            writer.name("postcode_question_ids");
            // The id lists use a List<String> TypeToken adapter, because getClass() on a list
            // would not convey the element type.
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).write(writer, postcodeQuestionIds);
        }
        energySupplierQuestionIds = model.getEnergySupplierQuestionIds();
        if(energySupplierQuestionIds != null) {
            writer.name("energy_supplier_question_ids");
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).write(writer, energySupplierQuestionIds);
        }
        tariffQuestionIds = model.getTariffQuestionIds();
        if(tariffQuestionIds != null) {
            writer.name("tariff_question_ids");
            gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<String>>(){}).write(writer, tariffQuestionIds);
        }
        // Ends content; the remaining keys must be written after this so they land at the top
        // level.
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
        // The boolean flag comes from isPII() and is written only when it is non-null.
        isPii = model.isPII();
        if(isPii != null) {
            writer.name("is_pii");
            jsonadapter.runtime.JsonWriterHelper.writeWithAdapter(gson, isPii.getClass(), writer, isPii);
        }
        writer.endObject();
    }
}
