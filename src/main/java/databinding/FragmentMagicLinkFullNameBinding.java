/*
 * Binds the full-name step's root LinearLayout to six required children: five Compose hosts and
 * one ImageView. inflate inflates the layout and passes the root to bind. bind looks the children
 * up one by one and leaves a labelled block at the first miss, so a single throw statement reports
 * whichever id failed. The constructor only stores references, so every field is non-null once a
 * binding exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The full-name step: the title picker, both name fields, the explanation and the button are Compose hosts beside the info icon.
 */
public final class FragmentMagicLinkFullNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final ImageView titleInfoIcon;

  @NonNull
  public final ComposeView titleTextInputLayout;

  @NonNull
  public final ComposeView firstNameTextInputEditText;

  @NonNull
  public final ComposeView lastNameTextInputEditText;

  @NonNull
  public final ComposeView firstCompose;

  private FragmentMagicLinkFullNameBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView secondCompose,
      @NonNull ImageView titleInfoIcon,
      @NonNull ComposeView titleTextInputLayout,
      @NonNull ComposeView firstNameTextInputEditText,
      @NonNull ComposeView lastNameTextInputEditText,
      @NonNull ComposeView firstCompose) {
    this.rootView = rootView;
    this.secondCompose = secondCompose;
    this.titleInfoIcon = titleInfoIcon;
    this.titleTextInputLayout = titleTextInputLayout;
    this.firstNameTextInputEditText = firstNameTextInputEditText;
    this.lastNameTextInputEditText = lastNameTextInputEditText;
    this.firstCompose = firstCompose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, which
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_magic_link_full_name, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkFullNameBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the throw after it can read the id of the lookup that
    // failed.
    int id;
    // break missingId jumps past the return to the throw. Control cannot fall off the end of the
    // block, because it ends in a return.
    missingId: {

      // Checks run in field order. If secondCompose and titleInfoIcon are both absent, the message
      // names secondCompose, because the block is left at the first miss.
      id = R.id.secondCompose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = R.id.titleInfoIcon;
      ImageView titleInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoIcon == null) {
        break missingId;
      }

      id = R.id.titleTextInputLayout;
      ComposeView titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputEditText;
      ComposeView firstNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputEditText;
      ComposeView lastNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.firstCompose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentMagicLinkFullNameBinding((LinearLayout) rootView, secondCompose, titleInfoIcon, titleTextInputLayout, firstNameTextInputEditText, lastNameTextInputEditText, firstCompose);
    }

    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
