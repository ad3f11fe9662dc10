/*
 * Gson TypeAdapterFactory that gives OutstandingConsentTypeAdapter and ConsentStateTypeAdapter to
 * exactly those two model classes. The raw-type test uses equals, so subclasses do not match, and
 * returning null lets Gson try its other factories.
 */
package app.json;

import app.json.ConsentStateStore.ConsentStateModel;
import app.json.ConsentStateStore.OutstandingConsentModel;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class<?> rawType = typeToken.getRawType();
        if (rawType.equals(OutstandingConsentModel.class)) {
            return new OutstandingConsentTypeAdapter(gson);
        }
        if (rawType.equals(ConsentStateModel.class)) {
            return new ConsentStateTypeAdapter(gson);
        }
        return null;
    }
}
