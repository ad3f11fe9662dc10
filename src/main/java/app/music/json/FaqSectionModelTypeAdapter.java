/*
 * Converts between JSON objects with the keys "title" and "faqs" and FaqSectionModel values for
 * Gson. readImpl reads both keys into locals while a JsonReaderHelper walks the object, then
 * checks a flag array and builds the model only when both keys were present and non-null.
 * writeImpl writes the same two keys and leaves out any that is null. The faqs list is handled by
 * whatever adapter the shared Gson instance returns for List<FaqEntryModel>.
 */
package app.music.json;

import com.google.gson.reflect.TypeToken;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import app.common.media.FaqEntryModel;

import java.io.IOException;
import java.util.List;

public final class FaqSectionModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<FaqSectionModel> {
    /**
     * The Gson instance is held by the base class as the gson field and supplies the nested
     * adapters used by both read and write.
     */
    public FaqSectionModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public FaqSectionModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        String temp_title = null;
        List<FaqEntryModel> temp_faqs = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Index 0 marks title and index 1 marks faqs; these positions must match the switch in the
        // missing-key loop below.
        boolean fieldSet[] = new boolean[2];

        // Repeats once per key of the current object; the 2 matches the number of keys this
        // adapter handles.
        while(tracker.handleObject(0, 2)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "title": {
                    temp_title = gson.getAdapter(String.class).read(in);
                    // An explicit JSON null is rejected here with JsonFieldNullException, which is
                    // separate from the key being absent; if a key appears twice, the later value
                    // replaces the earlier one.
                    if (temp_title == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.music.domain.models.FaqSectionModel");
                    }

                    fieldSet[0] = true;
                    break;
                }
                case "faqs": {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // picks a list adapter that reads FaqEntryModel elements instead of a raw
                    // list.
                    temp_faqs = gson.getAdapter(new TypeToken<List<FaqEntryModel>>(){}).read(in);
                    if (temp_faqs == null) {
                        throw new JsonFieldNullException("faqs", "com.talmetec.music.domain.models.FaqSectionModel");
                    }

                    fieldSet[1] = true;
                    break;
                }
                default: {
                    // Keys other than title and faqs are handed to the helper instead of failing
                    // here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 2; i++) {
            // Only the first missing key in index order is reported. Example: input {"faqs": []}
            // leaves fieldSet as [false, true], so i = 0 throws JsonFieldNoKeyException naming
            // title.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "title";
                        break;
                    case 1:
                        fieldName = "faqs";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.FaqSectionModel");
            }
        }

        // Both arguments are non-null here, because each flag is set only after its null check
        // passed.
        FaqSectionModel ret = new FaqSectionModel(temp_title, temp_faqs);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, FaqSectionModel value) throws IOException {
        out.beginObject();

        String title = value.getTitle();
        // A null title is left out of the output, so reading that output back through readImpl
        // would raise JsonFieldNoKeyException for title.
        if(title != null) {
            out.name("title");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), out, title);
        }

        List<FaqEntryModel> faqs = value.getFaqs();
        if(faqs != null) {
            out.name("faqs");
            gson.getAdapter(new TypeToken<List<FaqEntryModel>>(){}).write(out, faqs);
        }

        out.endObject();
    }
}
