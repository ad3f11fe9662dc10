package availability;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * The package's adapter loader. The tree holds no generated adapter for RestaurantAvailability, so
 * every type gets null here and Gson reads the model by its field names.
 */
public final class AvailabilityTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        return null;
    }
}
