package app.core.resources;

/**
 * Integers of the shared views.
 */
public final class IntegerIds {
	public static final int progressAnimationDuration = android.R.integer.config_mediumAnimTime;
}
