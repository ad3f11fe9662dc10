/*
 * Inflates the fragment_magic_link_sent layout and keeps typed references to its LinearLayout root
 * and four ComposeView children. Both inflate overloads end in bind, which looks each child up by
 * ID in a fixed order and builds the binding only when all four are found. The first lookup that
 * returns null ends the search, and bind throws with that ID's resource name. All fields are final
 * and set once in the private constructor.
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
 * The link-sent step: the explanations and both buttons are Compose hosts.
 */
public final class FragmentMagicLinkSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView firstExplanatorAppCompatTextView;

  @NonNull
  public final ComposeView composeExtra;

  @NonNull
  public final ComposeView openMailAppCompatButton;

  @NonNull
  public final ComposeView didNotReceiveEmailAppCompatButton;

  private FragmentMagicLinkSentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView firstExplanatorAppCompatTextView,
      @NonNull ComposeView composeExtra,
      @NonNull ComposeView openMailAppCompatButton,
      @NonNull ComposeView didNotReceiveEmailAppCompatButton) {
    this.rootView = rootView;
    this.firstExplanatorAppCompatTextView = firstExplanatorAppCompatTextView;
    this.composeExtra = composeExtra;
    this.openMailAppCompatButton = openMailAppCompatButton;
    this.didNotReceiveEmailAppCompatButton = didNotReceiveEmailAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_magic_link_sent, parent, false);
    // Passing attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkSentBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the return, and id still holds the last ID tried. For
    // example, if composeExtra is missing, the message names R.id.composeExtra.
    missingId: {

      id = R.id.firstExplanatorAppCompatTextView;
      ComposeView firstExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.composeExtra;
      ComposeView composeExtra = ViewBindings.findChildViewById(rootView, id);
      if (composeExtra == null) {
        break missingId;
      }

      id = R.id.openMailAppCompatButton;
      ComposeView openMailAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailAppCompatButton == null) {
        break missingId;
      }

      id = R.id.didNotReceiveEmailAppCompatButton;
      ComposeView didNotReceiveEmailAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (didNotReceiveEmailAppCompatButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMagicLinkSentBinding((LinearLayout) rootView, firstExplanatorAppCompatTextView, composeExtra, openMailAppCompatButton, didNotReceiveEmailAppCompatButton);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
