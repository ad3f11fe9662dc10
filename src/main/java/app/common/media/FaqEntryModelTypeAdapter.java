/*
 * Converts FaqEntryModel to and from JSON, treating both question and answer as required strings.
 * readImpl records each key it meets in a two-slot flag array. It rejects a null value the moment
 * it is read, and after the loop it rejects any key that never appeared. writeImpl writes each
 * non-null property under the same key that readImpl expects.
 */
package app.common.media;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class FaqEntryModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<FaqEntryModel> {
    public FaqEntryModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public FaqEntryModel readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        gsonpath.internal.JsonReaderHelper fieldIterator = new gsonpath.internal.JsonReaderHelper(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        // Slot 0 tracks question and slot 1 tracks answer. The name reported in the missing-key
        // error below depends on this mapping.
        boolean[] zArr = new boolean[2];
        while (fieldIterator.handleObject(0, 2)) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "question":
                    str = gson.getAdapter(String.class).read(jsonReader);
                    if (str != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("question", "com.talmetec.dynamic.domain.models.FaqEntryModel");
                    }
                    break;
                case "answer":
                    str2 = gson.getAdapter(String.class).read(jsonReader);
                    if (str2 != null) {
                        zArr[1] = true;
                    } else {
                        throw new JsonFieldNullException("answer", "com.talmetec.dynamic.domain.models.FaqEntryModel");
                    }
                    break;
                default:
                    // Keys other than question and answer are handed to the helper rather than
                    // failing the read.
                    fieldIterator.onObjectFieldNotFound(0);
                    break;
            }
        }
        for (int i = 0; i < 2; i++) {
            if (!zArr[i]) {
                // The nested conditional turns the slot index back into its key: 0 gives question
                // and 1 gives answer. With {"question":"Q"} the check passes for i = 0, then
                // throws for i = 1, naming answer.
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "answer" : "question", "com.talmetec.dynamic.domain.models.FaqEntryModel");
            }
        }
        return new FaqEntryModel(str, str2);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter jsonWriter, FaqEntryModel faqEntryModel) throws IOException {
        jsonWriter.beginObject();
        String question = faqEntryModel.getQuestion();
        if (question != null) {
            jsonWriter.name("question");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, question.getClass(), jsonWriter, question);
        }
        String answer = faqEntryModel.getAnswer();
        if (answer != null) {
            jsonWriter.name("answer");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, answer.getClass(), jsonWriter, answer);
        }
        jsonWriter.endObject();
    }
}
