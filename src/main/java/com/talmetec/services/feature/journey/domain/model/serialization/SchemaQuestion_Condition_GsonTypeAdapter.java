/*
 * Converts a condition, made of a question id and an answer id, to and from a flat JSON object
 * with the keys "question_id" and "answer_id". readImpl requires both keys with non-null string
 * values and ignores any other keys. writeImpl writes each key only when its value is non-null.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

import typeadapter.internal.GsonAdapterBase;
import typeadapter.internal.JsonFieldTracker;
import typeadapter.internal.JsonWriterHelper;

@SuppressWarnings("unchecked")
public final class SchemaQuestion_Condition_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.Condition> {


    public SchemaQuestion_Condition_GsonTypeAdapter(final Gson gson) {
        super(gson);
    }

    @Override
    public SchemaQuestion.Condition readImpl(final JsonReader reader) throws IOException {
        final JsonFieldTracker tracker = new JsonFieldTracker(reader, 1, 0);
        
        boolean questionIdFound = false;
        String questionIdTypeInst = null;
        boolean answerIdFound = false;
        String answerIdTypeInst = null;


        // Keys are accepted in any order and collected into locals. If a key repeats, its last
        // value wins.
        while (tracker.hasNextField(0, 2)) {
            switch (reader.nextName()) {
                case "question_id":
                    questionIdTypeInst = gson.getAdapter(String.class).read(reader);
                    // A key that is present with JSON null is rejected here with
                    // JsonFieldNullException, separately from the missing-key check after the
                    // loop.
                    if (questionIdTypeInst == null) {
                        throw new JsonFieldNullException("question_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Condition");
                    }
                    questionIdFound = true;
                    break;
                case "answer_id":
                    answerIdTypeInst = gson.getAdapter(String.class).read(reader);
                    if (answerIdTypeInst == null) {
                        throw new JsonFieldNullException("answer_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Condition");
                    }
                    answerIdFound = true;
                    break;

                default:
                    // Extra keys, for example "label", are skipped, so the condition is still
                    // read.
                    tracker.skipUnknownField(0);
                    break;
            }
        }

        // Missing keys are checked in this order, so JSON with neither key reports question_id.
        if (!questionIdFound) {
            throw new JsonFieldNoKeyException("question_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Condition");
        }
        if (!answerIdFound) {
            throw new JsonFieldNoKeyException("answer_id", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Condition");
        }

        // Both arguments are Strings, so the order (question id, then answer id) must match the
        // constructor; a swap would compile without error.
        return new SchemaQuestion.Condition(
            questionIdTypeInst,
            answerIdTypeInst
        );
    }

    @SuppressWarnings("Duplicates")
    @Override
    public void writeImpl(final JsonWriter writer, final SchemaQuestion.Condition object) throws IOException {
        writer.beginObject();
        
        String questionIdTypeInst = object.getQuestionId();
        // A null id is omitted rather than written as JSON null. A non-null id is written using
        // its runtime class.
        if(questionIdTypeInst != null) {
            writer.name("question_id");
            JsonWriterHelper.writeValue(gson, questionIdTypeInst.getClass(), writer, questionIdTypeInst);
        }
        String answerIdTypeInst = object.getAnswerId();
        if(answerIdTypeInst != null) {
            writer.name("answer_id");
            JsonWriterHelper.writeValue(gson, answerIdTypeInst.getClass(), writer, answerIdTypeInst);
        }
        writer.endObject();
    }
}
