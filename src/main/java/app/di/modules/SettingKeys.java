/*
 * Holds two shared EnvironmentValue constants, one typed String and one Integer, each created from
 * a pair of values.
 */
package app.di.modules;

import environment.EnvironmentValue;

public final class SettingKeys {
  public static final EnvironmentValue<String> stringSetting = new EnvironmentValue<>("", "YOUR_API_KEY");

  public static final EnvironmentValue<Integer> intSetting = new EnvironmentValue<>(0, 6585);
}
