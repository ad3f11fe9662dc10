/*
 * A Gson TypeAdapterFactory that tries three delegate factories in a fixed order and returns the
 * first adapter any of them offers, so an earlier delegate wins when more than one can handle a
 * type.
 */
package app.providers.network;

import app.restaurant3.ClickThroughTypeAdapterFactory;
import app.meals2.DcgTokenAdapterFactory;
import availability.AvailabilityTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class CompositeTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory[] factories;

    /**
     * The order set here is the lookup order in create: ClickThroughTypeAdapterFactory, then
     * AvailabilityTypeAdapterFactory, then DcgTokenAdapterFactory.
     */
    public CompositeTypeAdapterFactory() {
        TypeAdapterFactory[] adapterFactories = new TypeAdapterFactory[3];
        this.factories = adapterFactories;
        adapterFactories[0] = new ClickThroughTypeAdapterFactory();
        this.factories[1] = new AvailabilityTypeAdapterFactory();
        this.factories[2] = new DcgTokenAdapterFactory();
    }

    // Returns the first adapter any delegate factory can create for the type, or null.
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        for (int i = 0; i < this.factories.length; i++) {
            TypeAdapter adapter = this.factories[i].create(gson, type);
            if (adapter != null) {
                return adapter;
            }
        }
        // For Gson, null means this factory does not handle the type, so Gson moves on to its
        // other registered factories.
        return null;
    }
}
