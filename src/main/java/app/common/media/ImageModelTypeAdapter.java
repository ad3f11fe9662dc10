package app.common.media;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class ImageModelTypeAdapter extends a70.a_2<ImageModel> {
    public ImageModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public ImageModel f(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        a70.e_2 fieldIterator = new a70.e_2(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        boolean[] zArr = new boolean[2];
        while (fieldIterator.a(0, 2)) {
            String nextName = jsonReader.I();
            switch (nextName) {
                case "":
                    str2 = a_5.o(String.class).c(jsonReader);
                    if (str2 != null) {
                        zArr[1] = true;
                    } else {
                        throw new JsonFieldNullException("", "com.talmetec.dynamic.domain.models.ImageModel");
                    }
                    break;
                case "src":
                    str = a_5.o(String.class).c(jsonReader);
                    if (str != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("src", "com.talmetec.dynamic.domain.models.ImageModel");
                    }
                    break;
                default:
                    fieldIterator.b(0);
                    break;
            }
        }
        for (int i = 0; i < 2; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "" : "src", "com.talmetec.dynamic.domain.models.ImageModel");
            }
        }
        return new ImageModel(str, str2);
    }

    @Override
    public void g(com.google.gson.stream.JsonWriter jsonWriter, ImageModel imageModel) throws IOException {
        jsonWriter.f();
        String src = imageModel.getSrc();
        if (src != null) {
            jsonWriter.y("src");
            a70.d_2.b(a_5, src.getClass(), jsonWriter, src);
        }
        String altText = imageModel.getAltText();
        if (altText != null) {
            jsonWriter.y("");
            a70.d_2.b(a_5, altText.getClass(), jsonWriter, altText);
        }
        jsonWriter.n();
    }
}
