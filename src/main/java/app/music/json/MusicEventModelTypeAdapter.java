/*
 * Converts MusicEventModel to and from a JSON object with four keys, "event_id", "event_name",
 * "pre_event" and "post_event". readImpl reads each key into a local, throws on an explicit null,
 * and after the object ends throws for the first of the four that never appeared, so all four are
 * required. Nested pre_event and post_event objects are read and written by the adapters Gson
 * returns for their own model classes. writeImpl always writes event_id, since it is a primitive
 * int, and skips the other three when null.
 */
package app.music.json;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class MusicEventModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<MusicEventModel> {
    public MusicEventModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public MusicEventModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        // Starts at 0, but that default is never used: a missing event_id makes the flag check
        // throw before construction.
        int temp_eventId = 0;
        String temp_eventName = null;
        MusicPreEventModel temp_preEvent = null;
        MusicPostEventModel temp_postEvent = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Slots 0 to 3 stand for event_id, event_name, pre_event and post_event, in the same order
        // as the switch in the missing-key loop.
        boolean fieldSet[] = new boolean[4];

        // One pass per key of the object; the 4 matches the number of keys handled below.
        while(tracker.handleObject(0, 4)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "event_id": {
                    // Read as a boxed Integer so an explicit null can be detected before unboxing;
                    // a non-numeric value makes Gson's Integer adapter throw.
                    Integer nextInt = gson.getAdapter(Integer.class).read(in);
                    if (nextInt == null) {
                        throw new JsonFieldNullException("event_id", "com.talmetec.music.domain.models.MusicEventModel");
                    }
                    // Unboxing is safe here because the null case has already thrown.
                    temp_eventId = nextInt;

                    fieldSet[0] = true;
                    break;
                }
                case "event_name": {
                    temp_eventName = gson.getAdapter(String.class).read(in);
                    if (temp_eventName == null) {
                        throw new JsonFieldNullException("event_name", "com.talmetec.music.domain.models.MusicEventModel");
                    }

                    fieldSet[1] = true;
                    break;
                }
                case "pre_event": {
                    // The nested object is read by Gson's adapter for MusicPreEventModel, so its
                    // own required keys are enforced there and failures propagate out of this
                    // read.
                    temp_preEvent = gson.getAdapter(MusicPreEventModel.class).read(in);
                    if (temp_preEvent == null) {
                        throw new JsonFieldNullException("pre_event", "com.talmetec.music.domain.models.MusicEventModel");
                    }

                    fieldSet[2] = true;
                    break;
                }
                case "post_event": {
                    temp_postEvent = gson.getAdapter(MusicPostEventModel.class).read(in);
                    if (temp_postEvent == null) {
                        throw new JsonFieldNullException("post_event", "com.talmetec.music.domain.models.MusicEventModel");
                    }

                    fieldSet[3] = true;
                    break;
                }
                default: {
                    // Keys outside the four known ones go to the helper instead of failing here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 4; i++) {
            // Only the first missing key by index is reported. Example: input with event_id and
            // event_name but neither event object gives [true, true, false, false], and i = 2
            // throws naming pre_event.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "event_id";
                        break;
                    case 1:
                        fieldName = "event_name";
                        break;
                    case 2:
                        fieldName = "pre_event";
                        break;
                    case 3:
                        fieldName = "post_event";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.MusicEventModel");
            }
        }

        MusicEventModel ret = new MusicEventModel(temp_eventId, temp_eventName, temp_preEvent, temp_postEvent);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, MusicEventModel value) throws IOException {
        out.beginObject();

        int eventId = value.getEventId();
        out.name("event_id");
        // Written unconditionally because an int cannot be null; a value of 0 is written as 0.
        gson.getAdapter(Integer.class).write(out, eventId);

        String eventName = value.getEventName();
        if(eventName != null) {
            out.name("event_name");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, eventName.getClass(), out, eventName);
        }

        MusicPreEventModel preEvent = value.getPreEvent();
        // A null pre_event is omitted, which readImpl would later reject as a missing key.
        if(preEvent != null) {
            out.name("pre_event");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPreEventModel.class, out, preEvent);
        }

        MusicPostEventModel postEvent = value.getPostEvent();
        if(postEvent != null) {
            out.name("post_event");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPostEventModel.class, out, postEvent);
        }

        out.endObject();
    }
}
