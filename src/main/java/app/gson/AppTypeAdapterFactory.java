/*
 * Lets Gson find three hand-written adapters by matching the exact raw class of the requested
 * type, and returns a new adapter bound to the same Gson.
 */
package app.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

public final class AppTypeAdapterFactory implements TypeAdapterFactory {
  public AppTypeAdapterFactory() {
  }

  @Override
  public TypeAdapter create(Gson dispatcher, TypeToken typeToken) {
    Class rawType = typeToken.getRawType();
    if (rawType.equals(AuthenticationInformation.class)) {
      return new AuthenticationInformationAdapter(dispatcher);
    }
    if (rawType.equals(EmailLookup.Present.class)) {
      return new EncryptedEmailPresentAdapter(dispatcher);
    }
    if (rawType.equals(EnergyType.class)) {
      return new FuelTypeAdapter(dispatcher);
    }
    // Null tells Gson this factory does not handle the type, so Gson moves on to its other
    // factories.
    return null;
  }
}
