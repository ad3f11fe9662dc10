/*
 * Hands the attribute ids from the generated R class to the shared views. Each int array is passed
 * to obtainStyledAttributes, and the int fields that follow it are indexes into the result, for
 * example simpleProgressBarProgress for simpleProgressBar.
 */
package app.core.resources;

/**
 * Attributes of the shared views.
 */
public final class StyleableIds {
	public static final int[] simpleProgressBar = R.styleable.SimpleProgressBar;

	public static final int simpleProgressBarBackground = R.styleable.SimpleProgressBar_progressBackground;

	public static final int simpleProgressBarProgress = R.styleable.SimpleProgressBar_progressColor;

	public static final int[] AccountScreenItemView = R.styleable.AccountScreenItemView;

	public static final int AccountScreenItemView_icon = R.styleable.AccountScreenItemView_icon;

	public static final int AccountScreenItemView_normalCta = R.styleable.AccountScreenItemView_normalCta;

	public static final int AccountScreenItemView_accentCta = R.styleable.AccountScreenItemView_accentCta;
}
