/*
 * View binding for the help bottom sheet layout. inflate builds the view tree from
 * R.layout.dialog_help_bottom_sheet, and bind looks up its ComposeView child. The result is a
 * binding whose root is the layout's LinearLayout.
 */
package core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The help bottom sheet: one Compose host for its title and body.
 */
public final class DialogHelpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView dialogHelpBottomSheet;

  private DialogHelpBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView dialogHelpBottomSheet) {
    this.rootView = rootView;
    this.dialogHelpBottomSheet = dialogHelpBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added by hand only when asked, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_help_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below, which
    // reports the id by its resource name.
    missingId: {

      id = R.id.dialogHelpBottomSheet;
      ComposeView dialogHelpBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dialogHelpBottomSheet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding any other root throws
      // ClassCastException.
      return new DialogHelpBottomSheetBinding((LinearLayout) rootView, dialogHelpBottomSheet);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
