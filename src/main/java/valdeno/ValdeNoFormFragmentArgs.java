/*
 * Carries two string arguments, restaurant_id and restaurant_name. Builder checks that both are
 * non-null and puts them into a map. The getters read that map, and toBundle copies the keys that
 * are present into an Android Bundle. equals, hashCode and toString compare or print the two
 * values.
 */
package valdeno;

import android.os.Bundle;

import java.util.HashMap;

public class ValdeNoFormFragmentArgs {
    /**
     * Raw map keyed by the argument names. It is filled only in the constructors, so an instance
     * does not change after build().
     */
    private final HashMap arguments;

    private ValdeNoFormFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a map of its own, so the new object shares no map with the Builder
     * that made it.
     */
    @SuppressWarnings("unchecked")
    private ValdeNoFormFragmentArgs(HashMap searchResultArgs) {
        this.arguments = new HashMap();
        arguments.putAll(searchResultArgs);
    }

    public String getRestaurantId() {
        return (String)arguments.get("restaurant_id");
    }

    public String getRestaurantName() {
        return (String)arguments.get("restaurant_name");
    }

    /**
     * Only keys present in the map are written, so a missing argument is left out of the Bundle
     * rather than stored as null.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("restaurant_id")) {
            __result.putString("restaurant_id", (String)arguments.get("restaurant_id"));
        }
        if (arguments.containsKey("restaurant_name")) {
            __result.putString("restaurant_name", (String)arguments.get("restaurant_name"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ValdeNoFormFragmentArgs that = (ValdeNoFormFragmentArgs) object;
        // Key presence is compared before values. The getters return null both for an absent key
        // and for a null value, so this check is what keeps those two cases unequal.
        if (arguments.containsKey("restaurant_id") != that.arguments.containsKey("restaurant_id")) {
            return false;
        }
        if (getRestaurantId() != null ? !getRestaurantId().equals(that.getRestaurantId()) : that.getRestaurantId() != null) {
            return false;
        }
        if (arguments.containsKey("restaurant_name") != that.arguments.containsKey("restaurant_name")) {
            return false;
        }
        if (getRestaurantName() != null ? !getRestaurantName().equals(that.getRestaurantName()) : that.getRestaurantName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: restaurantId "a" (hash 97) and a null restaurantName give 31 * (31 + 97) + 0 =
        // 3968. Only the values are hashed, which stays consistent with equals.
        result = 31 * result + (getRestaurantId() != null ? getRestaurantId().hashCode() : 0);
        result = 31 * result + (getRestaurantName() != null ? getRestaurantName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ValdeNoFormFragmentArgs{"
                + "restaurantId=" + getRestaurantId()
                + ", restaurantName=" + getRestaurantName()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both values must be non-null. restaurant_id is checked and stored first, so a null id
         * throws before the name is checked.
         */
        public Builder(String restaurantId, String restaurantName) {
            if (restaurantId == null) {
                throw new IllegalArgumentException("Argument \"restaurant_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("restaurant_id", restaurantId);
            if (restaurantName == null) {
                throw new IllegalArgumentException("Argument \"restaurant_name\" is marked as non-null but was passed a null value.");
            }
            arguments.put("restaurant_name", restaurantName);
        }

        public ValdeNoFormFragmentArgs build() {
            ValdeNoFormFragmentArgs result = new ValdeNoFormFragmentArgs(arguments);
            return result;
        }
    }
}
