package com.talmetec.services;

import app.config.AppConfig;
import environment.EnvironmentValue;

/**
 * The services module's build settings: the base URLs of its backends, each one pointed at this
 * machine (the enquiry presenter and the preference storage at the stand-ins of AppConfig.localBackendUrl).
 */
public final class BuildConfig {
  public static final EnvironmentValue<String> ENQUIRY_PRESENTER_ENDPOINT = new EnvironmentValue<String>(AppConfig.localBackendUrl + "enquiry-presenter/", AppConfig.localBackendUrl + "enquiry-presenter/");

  public static final EnvironmentValue<String> PREFERENCE_STORAGE_ENDPOINT = new EnvironmentValue<String>(AppConfig.localBackendUrl + "preference-storage/", AppConfig.localBackendUrl + "preference-storage/");

  public static final EnvironmentValue<String> JOURNEY_GATEWAY_ENDPOINT = new EnvironmentValue<String>("http://localhost/", "http://localhost/");

  public static final EnvironmentValue<String> JOURNEY_SCHEMA_ENDPOINT = new EnvironmentValue<String>("http://localhost/", "http://localhost/");

  public static final EnvironmentValue<String> ENERGY_SUPPLIER_ENDPOINT = new EnvironmentValue<String>("http://localhost/", "http://localhost/");

  public static final EnvironmentValue<String> WIP_VALIDATION_ENDPOINT = new EnvironmentValue<String>("http://localhost/", "http://localhost/");
}
