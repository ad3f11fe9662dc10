package app.core.resources;

/**
 * Attributes of the shared views.
 */
public final class StyleableIds {
	public static final int[] simpleProgressBar = R.styleable.SimpleProgressBar;

	public static final int simpleProgressBarBackground = R.styleable.SimpleProgressBar_progressBackground;

	public static final int simpleProgressBarProgress = R.styleable.SimpleProgressBar_progressColor;
}
