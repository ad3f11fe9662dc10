package app.core.common;

import app.config.AppConfig;
import environment.EnvironmentValue;

/**
 * The common module's build settings that the services read: the product overview customer account base
 * URL, pointed at this machine.
 */
public final class BuildConfig {
  public static final EnvironmentValue<String> PRODUCT_OVERVIEW_CUSTOMER_ACCOUNT_ENDPOINT = new EnvironmentValue<String>(AppConfig.localBackendUrl + "product-overview-customer-account/", AppConfig.localBackendUrl + "product-overview-customer-account/");
}
