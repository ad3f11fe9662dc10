package app.providers.network;

import app.restaurant3.ClickThroughTypeAdapterFactory;
import app.meals2.DcgTokenAdapterFactory;
import availability.AvailabilityTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import i40.e_2;
import i40.u_2;
import i40.v_2;

public final class CompositeTypeAdapterFactory implements v_2 {
    private final v_2[] factories;

    /**
     * Array order is lookup priority. If two delegates accept the same type, the earlier one wins,
     * so reordering changes which adapter the caller gets.
     */
    public CompositeTypeAdapterFactory() {
        v_2[] adapterFactories = new v_2[3];
        this.factories = adapterFactories;
        adapterFactories[0] = new ClickThroughTypeAdapterFactory();
        this.factories[1] = new AvailabilityTypeAdapterFactory();
        this.factories[2] = new DcgTokenAdapterFactory();
    }

    // Returns the first adapter any delegate factory can create for the type, or null.
    @Override
    public u_2 a(e_2 gson, TypeToken type) {
        // Stops at the first non-null result, so later delegates are never asked.
        for (int i = 0; i < this.factories.length; i++) {
            u_2 adapter = this.factories[i].a(gson, type);
            if (adapter != null) {
                return adapter;
            }
        }
        return null;
    }
}
