/*
 * Holds build-wide settings as public static constants: a local base address, many
 * EnvironmentValue string pairs, the chosen Environment, an empty feature array and a debug flag.
 * Each EnvironmentValue gets two strings, and only geocodeUrl builds its first string from
 * localBackendUrl. Every value is set once when the class initializes and can't be reassigned, so
 * changing a setting means editing this file and rebuilding.
 */
package app.config;

import com.talmetec.common.util.Environment;

import account.AppFeature;

import environment.EnvironmentValue;

public final class AppConfig {
  /** The development backends: this machine, where their stand-ins (stubs/standin) listen. */
  public static final String localBackendUrl = "http://localhost:18089/";

  public static final EnvironmentValue<String> addressLookupUrl = new EnvironmentValue<String>("", "https://address-lookup-product.app.example/");

  public static final EnvironmentValue<String> nativeAssetsUrl = new EnvironmentValue<String>("", "https://s3-eu-west-1.amazonaws.com/example-app/native/v8/production/android/");

  /**
   * Fixed at DEV, so any code that reads AppConfig.environment sees this one value for the whole
   * run.
   */
  public static final Environment environment = Environment.DEV;

  /**
   * An array of length zero can never hold entries, so code that iterates it does nothing; to add
   * a feature, list it inside these braces.
   */
  public static final AppFeature[] interceptors = new AppFeature[] {
  };

  /**
   * Being final and set to false, this boxed Boolean is never null, so unboxing it can't throw.
   */
  public static final Boolean debugEnabled = false;

  public static final EnvironmentValue<String> productFavouritesUrl = new EnvironmentValue<String>("", "https://product-favourites.app.example/");

  public static final EnvironmentValue<String> placeholderUrlG = new EnvironmentValue<String>("", "");

  /**
   * The first argument joins localBackendUrl with geocode/; the trailing slash of localBackendUrl
   * supplies the separator, and the result ends in a slash like the second argument.
   */
  public static final EnvironmentValue<String> geocodeUrl = new EnvironmentValue<String>(localBackendUrl + "geocode/", "https://maps.googleapis.com/maps/api/geocode/");

  public static final EnvironmentValue<String> placeholderUrlI = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> placeholderUrlJ = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> rewardsIssueRedeemUrl = new EnvironmentValue<String>("", "https://rewards-issue-redeem.app.example/");

  public static final EnvironmentValue<String> rewardsGatewayUrl = new EnvironmentValue<String>("", "https://rewards-gateway.app.example/");

  public static final EnvironmentValue<String> movieGlueApiUrl = new EnvironmentValue<String>("", "https://api-gate.cinema-listings.example/");

  public static final EnvironmentValue<String> placeholderUrlN = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> customerAccountUrl = new EnvironmentValue<String>("", "https://product-overview-customer-account.app.example/");

  public static final EnvironmentValue<String> placeholderUrlP = new EnvironmentValue<String>("", "");

  /**
   * Unlike the other base URLs here, this value has no trailing slash, so code that appends a path
   * has to add the slash itself.
   */
  public static final EnvironmentValue<String> idpUrl = new EnvironmentValue<String>("", "https://idp.app.example");

  public static final EnvironmentValue<String> chronicleUrl = new EnvironmentValue<String>("", "https://chronicle.app.example/");

  public static final EnvironmentValue<String> idpHost = new EnvironmentValue<String>("", "idp.app.example");

  public static final EnvironmentValue<String> OAUTH_CLIENT_ID = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> SSO_CLIENT_ID = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> IDS4_SSO_CLIENT_SECRET = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> ZENLEVEX_USERNAME = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> ZENLEVEX_PASSWORD = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> ZENLEVEX_CLIENT = new EnvironmentValue<String>("", "");

  public static final EnvironmentValue<String> ZENLEVEX_API_VERSION = new EnvironmentValue<String>("", "");
}
