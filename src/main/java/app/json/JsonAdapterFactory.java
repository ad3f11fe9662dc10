package app.json;

import app.json.TealiumTrackingConsentState.ConsentStateModel;
import app.json.TealiumTrackingConsentState.OutstandingConsentModel;

import com.google.gson.reflect.TypeToken;

import i40.e_2;
import i40.u_2;
import i40.v_2;

public final class JsonAdapterFactory implements v_2 {
    @Override
    public u_2 a(e_2 gson, TypeToken typeToken) {
        Class<?> rawType = typeToken.getRawType();
        // Matching uses exact class equality, so subclasses of either model get no adapter. Every
        // other type gets null.
        if (rawType.equals(OutstandingConsentModel.class)) {
            return new OutstandingConsentTypeAdapter(gson);
        }
        if (rawType.equals(ConsentStateModel.class)) {
            return new ConsentStateTypeAdapter(gson);
        }
        return null;
    }
}
