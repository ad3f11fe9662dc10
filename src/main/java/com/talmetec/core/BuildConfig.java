package com.talmetec.core;

import environment.EnvironmentValue;

/**
 * The core module's build settings that the services read: the visit tracking base URL, pointed
 * at this machine.
 */
public final class BuildConfig {
  public static final EnvironmentValue<String> VISIT_TRACKING_ENDPOINT = new EnvironmentValue<String>("http://localhost/", "http://localhost/");
}
