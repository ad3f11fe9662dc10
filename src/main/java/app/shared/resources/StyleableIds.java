/*
 * Re-exports styleable arrays and attribute indexes from R, so widgets can read their XML
 * attributes through this class.
 */
package app.shared.resources;

/**
 * Styleable arrays of the shared widgets and the indexes of their attributes.
 */
public final class StyleableIds {
	/**
	 * Each int[] is the array passed to obtainStyledAttributes. Each index constant after it is a
	 * position in the resulting TypedArray and is valid only with that same array.
	 */
	public static final int[] ExpandingTextView = R.styleable.ExpandingTextView;

	public static final int ExpandingTextView_expandingDuration = R.styleable.ExpandingTextView_expandingDuration;

	public static final int ExpandingTextView_shrinkingDuration = R.styleable.ExpandingTextView_shrinkingDuration;

	public static final int ExpandingTextView_shrunkenMaxLines = R.styleable.ExpandingTextView_shrunkenMaxLines;

	public static final int[] HelpItemView = R.styleable.HelpItemView;

	public static final int HelpItemView_helpText = R.styleable.HelpItemView_helpText;

	public static final int[] ConfirmationView = R.styleable.ConfirmationView;

	public static final int ConfirmationView_titleText = R.styleable.ConfirmationView_titleText;

	public static final int ConfirmationView_bodyText = R.styleable.ConfirmationView_bodyText;

	public static final int ConfirmationView_ctaButtonText = R.styleable.ConfirmationView_ctaButtonText;
}
