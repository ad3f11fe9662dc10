/*
 * Maps JSON objects with the keys "title" and "ctas" to LegalSectionModel values and back, for use
 * by Gson. Reading stores each key in a local, rejects explicit nulls as soon as they appear, and
 * after the object ends throws for the first required key that never arrived. Writing emits the
 * same keys, skipping null ones. The ctas list is delegated to the adapter Gson gives for
 * List<CtaModel>, so its element format is defined there.
 */
package app.music.json;

import com.google.gson.reflect.TypeToken;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import app.common.media.CtaModel;

import java.io.IOException;
import java.util.List;

public final class LegalSectionModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<LegalSectionModel> {
    public LegalSectionModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public LegalSectionModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        String temp_title = null;
        List<CtaModel> temp_ctas = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Slot 0 stands for title and slot 1 for ctas, matching the switch in the check after the
        // loop.
        boolean fieldSet[] = new boolean[2];

        // Runs once per key of the object being read; the 2 equals the number of keys this adapter
        // knows.
        while(tracker.handleObject(0, 2)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "title": {
                    temp_title = gson.getAdapter(String.class).read(in);
                    // A present but null title throws JsonFieldNullException at once, before any
                    // later key is read.
                    if (temp_title == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.music.domain.models.LegalSectionModel");
                    }

                    fieldSet[0] = true;
                    break;
                }
                case "ctas": {
                    // The TypeToken subclass carries the List<CtaModel> element type to Gson,
                    // which a plain List.class could not.
                    temp_ctas = gson.getAdapter(new TypeToken<List<CtaModel>>(){}).read(in);
                    if (temp_ctas == null) {
                        throw new JsonFieldNullException("ctas", "com.talmetec.music.domain.models.LegalSectionModel");
                    }

                    fieldSet[1] = true;
                    break;
                }
                default: {
                    // Unrecognised keys go to the helper rather than raising an error in this
                    // method.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 2; i++) {
            // Example: input {"title": "T"} gives fieldSet [true, false], so i = 1 throws
            // JsonFieldNoKeyException naming ctas.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "title";
                        break;
                    case 1:
                        fieldName = "ctas";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.LegalSectionModel");
            }
        }

        // Reached only when both flags are true, so neither constructor argument is null.
        LegalSectionModel ret = new LegalSectionModel(temp_title, temp_ctas);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, LegalSectionModel value) throws IOException {
        out.beginObject();

        String title = value.getTitle();
        if(title != null) {
            out.name("title");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), out, title);
        }

        List<CtaModel> ctas = value.getCtas();
        // A null list is omitted, while an empty list is still written, so an empty ctas list
        // reads back but a null one fails as a missing key.
        if(ctas != null) {
            out.name("ctas");
            gson.getAdapter(new TypeToken<List<CtaModel>>(){}).write(out, ctas);
        }

        out.endObject();
    }
}
