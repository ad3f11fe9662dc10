/*
 * Holds the Eligibility2For1Badge attribute array from res.R and the indexes of two attributes
 * within it.
 */
package res;

public final class StyleableRes {
	public static final int[] Eligibility2For1Badge = R.styleable.Eligibility2For1Badge;

	public static final int Eligibility2For1Badge_eligibility = R.styleable.Eligibility2For1Badge_eligibility;

	public static final int Eligibility2For1Badge_lineCount = R.styleable.Eligibility2For1Badge_lineCount;
}
