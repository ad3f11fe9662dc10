/*
 * Holds one static EnvironmentValue, built from two strings when the class loads.
 */
package app.adobe2;

import environment.EnvironmentValue;

public final class ConfigKeys {
    public static final EnvironmentValue<String> key;

    static {
        key = new EnvironmentValue<>("", "YOUR_LAUNCH_ENVIRONMENT_ID");
    }
}
