/*
 * Converts OutstandingConsentModel to and from a JSON object with one key, grantedConsentTypeList,
 * holding a list of ConsentType. Both directions fetch the list adapter from Gson through an
 * anonymous TypeToken that keeps the element type. readImpl requires the key with a non-null value
 * and builds the model only after that check.
 */
package app.json;

import app.json.ConsentStateStore.OutstandingConsentModel;

import com.google.gson.reflect.TypeToken;

import consent.api.ConsentType;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

public final class OutstandingConsentTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<OutstandingConsentModel> {
    public OutstandingConsentTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter writer, OutstandingConsentModel value) throws IOException {
        writer.beginObject();
        List<ConsentType> grantedConsentTypeList = value.getGrantedConsentTypeList();
        // A null list leaves the key out, so the output is an empty object, which readImpl then
        // rejects with JsonFieldNoKeyException.
        if (grantedConsentTypeList != null) {
            writer.name("grantedConsentTypeList");
            gson.getAdapter(new TypeToken<List<ConsentType>>() {
            }).write(writer, grantedConsentTypeList);
        }
        writer.endObject();
    }

    @Override
    public OutstandingConsentModel readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
        List<ConsentType> list = null;
        gsonpath.internal.JsonReaderHelper jsonFields = new gsonpath.internal.JsonReaderHelper(reader, 1, 0);
        boolean[] missingFields = new boolean[1];
        while (jsonFields.handleObject(0, 1)) {
            String jsonKey = reader.nextName();
            char c = 65535;
            // Both the hash and equals must match, and any other key keeps c at 65535 and takes
            // the onObjectFieldNotFound branch.
            if (jsonKey.hashCode() == 110167287 && jsonKey.equals("grantedConsentTypeList")) {
                c = 0;
            }
            if (c != 0) {
                jsonFields.onObjectFieldNotFound(0);
            } else {
                list = (List) gson.getAdapter(new TypeToken<List<ConsentType>>() {
                }).read(reader);
                // An explicit JSON null throws at once, while an empty array reads as a non-null
                // empty list and counts as present.
                if (list != null) {
                    missingFields[0] = true;
                } else {
                    throw new JsonFieldNullException("grantedConsentTypeList", "com.talmetec.core.domain.analytics.tealium.TealiumTrackingConsentState.OutstandingConsentModel");
                }
            }
        }
        for (int i = 0; i < missingFields.length; i++) {
            if (!missingFields[i]) {
                throw new JsonFieldNoKeyException(i == 0 ? "grantedConsentTypeList" : null, "com.talmetec.core.domain.analytics.tealium.TealiumTrackingConsentState.OutstandingConsentModel");
            }
        }
        return new OutstandingConsentModel(list);
    }
}
