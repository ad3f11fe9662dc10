package app.gson;

import com.google.gson.reflect.TypeToken;
import jsonbinding.ContentAdapter;
import jsonbinding.ContentAdapterFactory;
import jsonbinding.Dispatcher;

public final class AppTypeAdapterFactory implements ContentAdapterFactory {
  public AppTypeAdapterFactory() {
  }

  @Override
  public ContentAdapter create(Dispatcher dispatcher, TypeToken typeToken) {
    // Only exact raw classes match. Subclasses and other types fall through.
    Class rawType = typeToken.getRawType();
    if (rawType.equals(AuthenticationInformation.class)) {
      return new AuthenticationInformationAdapter(dispatcher);
    }
    // Only the nested Present type has an adapter here.
    if (rawType.equals(EncryptedEmail.Present.class)) {
      return new EncryptedEmailPresentAdapter(dispatcher);
    }
    if (rawType.equals(EnergyType.class)) {
      return new FuelTypeAdapter(dispatcher);
    }
    // Every other type gets null from this factory. A new adapter needs its own branch above.
    return null;
  }
}
