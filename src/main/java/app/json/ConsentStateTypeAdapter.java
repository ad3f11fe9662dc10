/*
 * Converts ConsentStateModel to and from a JSON object with the keys version and expiryDate.
 * writeImpl always writes version but writes expiryDate only when it is non-null. readImpl records
 * each known key it meets, then throws unless both keys appeared with non-null values, and only
 * after that builds the model.
 */
package app.json;

import app.json.ConsentStateStore.ConsentStateModel;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class ConsentStateTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<ConsentStateModel> {
    public ConsentStateTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter writer, ConsentStateModel value) throws IOException {
        writer.beginObject();
        int version = value.getVersion();
        writer.name("version");
        gson.getAdapter(Integer.class).write(writer, Integer.valueOf(version));
        String expiryDate = value.getExpiryDate();
        // A null expiryDate leaves the key out, and readImpl demands that key, so such output is
        // rejected on reading with JsonFieldNoKeyException.
        if (expiryDate != null) {
            writer.name("expiryDate");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, expiryDate.getClass(), writer, expiryDate);
        }
        writer.endObject();
    }

    @Override
    public ConsentStateModel readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
        int version = 0;
        String expiryDate = null;
        gsonpath.internal.JsonReaderHelper jsonFields = new gsonpath.internal.JsonReaderHelper(reader, 1, 0);
        // Slot 0 stands for version and slot 1 for expiryDate; a slot turns true only when its key
        // is read with a non-null value.
        boolean[] missingFields = new boolean[2];
        while (jsonFields.handleObject(0, 2)) {
            String jsonKey = reader.nextName();
            char c = 65535;
            // Each hash match is confirmed with equals, so a different key with a colliding hash
            // keeps c at 65535 and goes to onObjectFieldNotFound.
            switch (jsonKey.hashCode()) {
                case -816738431:
                    if (jsonKey.equals("expiryDate")) {
                        c = 1;
                        break;
                    }
                    break;
                case 351608024:
                    if (jsonKey.equals("version")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    Integer version2 = (Integer) gson.getAdapter(Integer.class).read(reader);
                    // A JSON null throws JsonFieldNullException at once instead of leaving version
                    // at 0, and a repeated key overwrites the earlier value.
                    if (version2 != null) {
                        version = version2.intValue();
                        missingFields[0] = true;
                        break;
                    } else {
                        throw new JsonFieldNullException("version", "com.talmetec.core.domain.analytics.tealium.TealiumTrackingConsentState.ConsentStateModel");
                    }
                case 1:
                    expiryDate = (String) gson.getAdapter(String.class).read(reader);
                    if (expiryDate != null) {
                        missingFields[1] = true;
                        break;
                    } else {
                        throw new JsonFieldNullException("expiryDate", "com.talmetec.core.domain.analytics.tealium.TealiumTrackingConsentState.ConsentStateModel");
                    }
                default:
                    jsonFields.onObjectFieldNotFound(0);
                    break;
            }
        }
        for (int i = 0; i < missingFields.length; i++) {
            if (!missingFields[i]) {
                // The nested conditional gives slot 0 the name version and slot 1 the name
                // expiryDate. For example, an object with only a version key fails here, naming
                // expiryDate.
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "expiryDate" : "version", "com.talmetec.core.domain.analytics.tealium.TealiumTrackingConsentState.ConsentStateModel");
            }
        }
        return new ConsentStateModel(version, expiryDate);
    }
}
