package app.config4;

/** The item animators' add/remove duration: the platform's medium animation time. */
public final class LayoutResIds {
	public static final int animationDuration = android.R.integer.config_mediumAnimTime;
}
