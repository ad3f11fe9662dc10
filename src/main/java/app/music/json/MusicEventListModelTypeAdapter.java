/*
 * Reads and writes the JSON wrapper object whose single key "music_events" holds a list of
 * MusicEventModel values. readImpl requires that key to be present and non-null and otherwise
 * throws, then wraps the list in a MusicEventListModel. writeImpl writes the key only when the
 * list is not null. Each element is handled by the adapter Gson returns for MusicEventModel, so
 * this class only handles the outer object.
 */
package app.music.json;

import com.google.gson.reflect.TypeToken;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

public final class MusicEventListModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<MusicEventListModel> {
    public MusicEventListModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public MusicEventListModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        List<MusicEventModel> temp_musicEvents = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // A single flag, for music_events; its index must match case 0 in the missing-key loop.
        boolean fieldSet[] = new boolean[1];

        // Repeats once per key in the object; the 1 is the count of keys this adapter knows.
        while(tracker.handleObject(0, 1)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "music_events": {
                    // Each list element is read by Gson's MusicEventModel adapter, so a bad
                    // element fails there and the exception propagates out of this read.
                    temp_musicEvents = gson.getAdapter(new TypeToken<List<MusicEventModel>>(){}).read(in);
                    if (temp_musicEvents == null) {
                        throw new JsonFieldNullException("music_events", "com.talmetec.music.domain.models.MusicEventListModel");
                    }

                    fieldSet[0] = true;
                    break;
                }
                default: {
                    // Keys other than music_events are passed to the helper and do not fail here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 1; i++) {
            // Example: input {} leaves fieldSet [false], so i = 0 throws JsonFieldNoKeyException
            // naming music_events.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "music_events";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.MusicEventListModel");
            }
        }

        MusicEventListModel ret = new MusicEventListModel(temp_musicEvents);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, MusicEventListModel value) throws IOException {
        out.beginObject();

        List<MusicEventModel> musicEvents = value.getMusicEvents();
        // A null list writes an empty object {}, which readImpl would reject as missing
        // music_events.
        if(musicEvents != null) {
            out.name("music_events");
            gson.getAdapter(new TypeToken<List<MusicEventModel>>(){}).write(out, musicEvents);
        }

        out.endObject();
    }
}
