/*
 * Four integer identifiers: two literal values and two taken from res.R.xml.
 */
package app.config;

/**
 * Resource identifiers.
 */
public final class ResourceIdsTertiary {
  public static final int resIdA =  2132148225;
  public static final int resIdB =  2132148226;
  /**
   * These two follow res.R.xml entries rather than fixed literals.
   */
  public static final int remoteConfigDefaults = res.R.xml.remote_config_defaults;
  public static final int mockRemoteConfigDefaults = res.R.xml.mock_remote_config_defaults;
}
