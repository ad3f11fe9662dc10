package app.common.media;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class FaqEntryModelTypeAdapter extends a70.a_2<FaqEntryModel> {
    public FaqEntryModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public FaqEntryModel f(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        a70.e_2 fieldIterator = new a70.e_2(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        boolean[] zArr = new boolean[2];
        while (fieldIterator.a(0, 2)) {
            String nextName = jsonReader.I();
            switch (nextName) {
                case "question":
                    str = a_5.o(String.class).c(jsonReader);
                    if (str != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("question", "com.talmetec.dynamic.domain.models.FaqEntryModel");
                    }
                    break;
                case "answer":
                    str2 = a_5.o(String.class).c(jsonReader);
                    if (str2 != null) {
                        zArr[1] = true;
                    } else {
                        throw new JsonFieldNullException("answer", "com.talmetec.dynamic.domain.models.FaqEntryModel");
                    }
                    break;
                default:
                    fieldIterator.b(0);
                    break;
            }
        }
        for (int i = 0; i < 2; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "answer" : "question", "com.talmetec.dynamic.domain.models.FaqEntryModel");
            }
        }
        return new FaqEntryModel(str, str2);
    }

    @Override
    public void g(com.google.gson.stream.JsonWriter jsonWriter, FaqEntryModel faqEntryModel) throws IOException {
        jsonWriter.f();
        String question = faqEntryModel.getQuestion();
        if (question != null) {
            jsonWriter.y("question");
            a70.d_2.b(a_5, question.getClass(), jsonWriter, question);
        }
        String answer = faqEntryModel.getAnswer();
        if (answer != null) {
            jsonWriter.y("answer");
            a70.d_2.b(a_5, answer.getClass(), jsonWriter, answer);
        }
        jsonWriter.n();
    }
}
