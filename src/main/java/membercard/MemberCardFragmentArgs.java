/*
 * Carries three member-card screen arguments in a map keyed by name. The builder checks the
 * arguments and stores them, and build copies them into an args object. The getters, toBundle,
 * equals, hashCode and toString all read that map by the same string keys. A key exists only if it
 * was put.
 */
package membercard;

import android.os.Bundle;

import java.util.HashMap;

public class MemberCardFragmentArgs {
    /**
     * Raw map from argument key strings to boxed values; every getter casts the looked-up value to
     * its expected type.
     */
    private final HashMap values = new HashMap();

    private MemberCardFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries, so the new object does not share the builder's map.
     */
    private MemberCardFragmentArgs(HashMap argumentsMap) {
        this.values.putAll(argumentsMap);
    }

    public int getDinersCount() {
        // Unboxing throws NullPointerException when diners_count is absent.
        return ((Integer) this.values.get("diners_count")).intValue();
    }

    public String getRestaurantId() {
        return (String) this.values.get("restaurant_id");
    }

    public String getRestaurantName() {
        return (String) this.values.get("restaurant_name");
    }

    /**
     * Keys that are missing are skipped rather than written as defaults.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("diners_count")) {
            __result.putInt("diners_count", ((Integer) this.values.get("diners_count")).intValue());
        }
        if (this.values.containsKey("restaurant_id")) {
            __result.putString("restaurant_id", (String) this.values.get("restaurant_id"));
        }
        if (this.values.containsKey("restaurant_name")) {
            __result.putString("restaurant_name", (String) this.values.get("restaurant_name"));
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MemberCardFragmentArgs that = (MemberCardFragmentArgs) object;
        if (this.values.containsKey("diners_count") != that.values.containsKey("diners_count") || getDinersCount() != that.getDinersCount()) {
            return false;
        }
        if (this.values.containsKey("restaurant_id") != that.values.containsKey("restaurant_id")) {
            return false;
        }
        // Null-safe: two null ids count as equal, while one null and one non-null id do not.
        if (getRestaurantId() == null ? that.getRestaurantId() != null : !getRestaurantId().equals(that.getRestaurantId())) {
            return false;
        }
        if (this.values.containsKey("restaurant_name") != that.values.containsKey("restaurant_name")) {
            return false;
        }
        if (getRestaurantName() == null ? that.getRestaurantName() == null : getRestaurantName().equals(that.getRestaurantName())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: diners 2 with a null id and a null name gives ((2+31)*31+0)*31+0 = 31713; a
        // null string adds 0.
        return ((((getDinersCount() + 31) * 31) + (getRestaurantId() != null ? getRestaurantId().hashCode() : 0)) * 31) + (getRestaurantName() != null ? getRestaurantName().hashCode() : 0);
    }

    public String toString() {
        return "MemberCardFragmentArgs{valdeNo=" + getDinersCount() + ", restaurantId=" + getRestaurantId() + ", restaurantName=" + getRestaurantName() + "}";
    }

    public static final class MemberCardFragmentArgsBuilder {
        private final HashMap values;

        /**
         * restaurant_id is checked before restaurant_name, so when both are null the exception
         * names restaurant_id. diners_count is always stored.
         */
        public MemberCardFragmentArgsBuilder(int diners_count, String restaurant_id, String restaurant_name) {
            this.values = new HashMap();
            this.values.put("diners_count", Integer.valueOf(diners_count));
            if (restaurant_id != null) {
                this.values.put("restaurant_id", restaurant_id);
                if (restaurant_name != null) {
                    this.values.put("restaurant_name", restaurant_name);
                    return;
                }
                throw new IllegalArgumentException("Argument \"restaurant_name\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"restaurant_id\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call makes a new args object from a copy of the same entries.
         */
        public MemberCardFragmentArgs build() {
            MemberCardFragmentArgs result = new MemberCardFragmentArgs(this.values);
            return result;
        }
    }
}
