/*
 * Two fixed integer identifiers, exposed as constants for other code.
 */
package app.config;

/**
 * Resource identifiers.
 */
public final class ResourceIdsSecondary {
  public static final int resIdA =  2132017383;
  public static final int resIdB =  2132017699;
}
