package res;

public final class DrawableRes {
	public static final int error = R.drawable.error;

	public static final int ic_2for1_eligible = R.drawable.ic_2for1_eligible;

	public static final int ic_2for1_not_eligible = R.drawable.ic_2for1_not_eligible;

	public static final int navigationIcon = R.drawable.navigationIcon;

	public static final int placeholder = R.drawable.placeholder;
}
