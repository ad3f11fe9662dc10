/*
 * Converts ImageModel to and from JSON with two required string fields. readImpl fills locals
 * while iterating the object's keys and flags each required field as it arrives. It fails on a
 * null value immediately and on an absent key after the loop. writeImpl writes the source and the
 * alternative text back, each only when non-null, under the same keys readImpl matches.
 */
package app.common.media;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class ImageModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<ImageModel> {
    public ImageModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public ImageModel readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        gsonpath.internal.JsonReaderHelper fieldIterator = new gsonpath.internal.JsonReaderHelper(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        // Slot 0 tracks src and slot 1 tracks the second key. The order of cases in the switch
        // does not matter, since each case sets only its own slot.
        boolean[] zArr = new boolean[2];
        while (fieldIterator.handleObject(0, 2)) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "":
                    str2 = gson.getAdapter(String.class).read(jsonReader);
                    if (str2 != null) {
                        zArr[1] = true;
                    } else {
                        throw new JsonFieldNullException("", "com.talmetec.dynamic.domain.models.ImageModel");
                    }
                    break;
                case "src":
                    str = gson.getAdapter(String.class).read(jsonReader);
                    if (str != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("src", "com.talmetec.dynamic.domain.models.ImageModel");
                    }
                    break;
                default:
                    fieldIterator.onObjectFieldNotFound(0);
                    break;
            }
        }
        // For example, an object holding only src leaves slot 1 false, so this check throws
        // JsonFieldNoKeyException for the second key.
        for (int i = 0; i < 2; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "" : "src", "com.talmetec.dynamic.domain.models.ImageModel");
            }
        }
        return new ImageModel(str, str2);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter jsonWriter, ImageModel imageModel) throws IOException {
        jsonWriter.beginObject();
        String src = imageModel.getSrc();
        // A null source or alternative text is omitted entirely, so the output never holds a JSON
        // null for these keys.
        if (src != null) {
            jsonWriter.name("src");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, src.getClass(), jsonWriter, src);
        }
        String altText = imageModel.getAltText();
        if (altText != null) {
            jsonWriter.name("");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, altText.getClass(), jsonWriter, altText);
        }
        jsonWriter.endObject();
    }
}
