/*
 * View binding for fragment_magic_link_dob. bind finds four ComposeView children by id under a
 * LinearLayout root and wraps them, and both inflate overloads end in bind. A missing child aborts
 * with an exception that names it, so the layout and this class must keep the same ids.
 */
package app.ui.binding;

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
 * The date-of-birth step: the explanations, the date field and the button, each a Compose host.
 */
public final class FragmentMagicLinkDobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView thirdCompose;

  @NonNull
  public final ComposeView dobAppCompatTextView;

  @NonNull
  public final ComposeView fourthCompose;

  @NonNull
  public final ComposeView completeSetupAppCompatButton;

  private FragmentMagicLinkDobBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView thirdCompose,
      @NonNull ComposeView dobAppCompatTextView,
      @NonNull ComposeView fourthCompose,
      @NonNull ComposeView completeSetupAppCompatButton) {
    this.rootView = rootView;
    this.thirdCompose = thirdCompose;
    this.dobAppCompatTextView = dobAppCompatTextView;
    this.fourthCompose = fourthCompose;
    this.completeSetupAppCompatButton = completeSetupAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkDobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params are dropped, as LayoutInflater does when it
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent only when asked, and that case then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_magic_link_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkDobBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below.
    missingId: {

      id = R.id.thirdCompose;
      ComposeView thirdCompose = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompose == null) {
        break missingId;
      }

      id = R.id.dobAppCompatTextView;
      ComposeView dobAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.fourthCompose;
      ComposeView fourthCompose = ViewBindings.findChildViewById(rootView, id);
      if (fourthCompose == null) {
        break missingId;
      }

      id = R.id.completeSetupAppCompatButton;
      ComposeView completeSetupAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (completeSetupAppCompatButton == null) {
        break missingId;
      }

      // This is reached only when all four views exist. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMagicLinkDobBinding((LinearLayout) rootView, thirdCompose, dobAppCompatTextView, fourthCompose, completeSetupAppCompatButton);
    }

    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
