package app.shared.resources;

public final class LayoutIds {
	public static final int view_help_item = R.layout.view_help_item;

	public static final int view_confirmation = R.layout.view_confirmation;
}
