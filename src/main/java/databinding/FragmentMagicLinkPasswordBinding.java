/*
 * Binds the password step's root LinearLayout to nine required children: four Compose hosts and
 * five TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * each child in declaration order and breaks out of a labelled block at the first one it cannot
 * find, then throws with that id's name. A binding is built only after all nine lookups succeed,
 * and the private constructor only stores the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.core.R;

/**
 * The password step: the field, the explanation and the button are Compose hosts; the five rules are text rows.
 */
public final class FragmentMagicLinkPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeTop;

  /**
   * Despite the field name, this is a ComposeView host. Its content comes from setContent, and
   * EditText methods are not available on it.
   */
  @NonNull
  public final ComposeView passwordTextInputEditText;

  @NonNull
  public final ComposeView composeMiddle;

  /**
   * These five rule rows are plain TextViews, unlike the Compose hosts around them, so their text
   * and style are set with the usual TextView calls.
   */
  @NonNull
  public final TextView lengthExplanatorAppCompatTextView;

  @NonNull
  public final TextView uppercaseExplanatorAppCompatTextView;

  @NonNull
  public final TextView lowercaseExplanatorAppCompatTextView;

  @NonNull
  public final TextView numberExplanatorAppCompatTextView;

  @NonNull
  public final TextView duplicationExplanatorAppCompatTextView;

  /**
   * The continue button is also a ComposeView host, so any click handling lives in the Compose
   * content set on it.
   */
  @NonNull
  public final ComposeView continueAppCompatButton;

  private FragmentMagicLinkPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeTop,
      @NonNull ComposeView passwordTextInputEditText,
      @NonNull ComposeView composeMiddle,
      @NonNull TextView lengthExplanatorAppCompatTextView,
      @NonNull TextView uppercaseExplanatorAppCompatTextView,
      @NonNull TextView lowercaseExplanatorAppCompatTextView,
      @NonNull TextView numberExplanatorAppCompatTextView,
      @NonNull TextView duplicationExplanatorAppCompatTextView,
      @NonNull ComposeView continueAppCompatButton) {
    this.rootView = rootView;
    this.composeTop = composeTop;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.composeMiddle = composeMiddle;
    this.lengthExplanatorAppCompatTextView = lengthExplanatorAppCompatTextView;
    this.uppercaseExplanatorAppCompatTextView = uppercaseExplanatorAppCompatTextView;
    this.lowercaseExplanatorAppCompatTextView = lowercaseExplanatorAppCompatTextView;
    this.numberExplanatorAppCompatTextView = numberExplanatorAppCompatTextView;
    this.duplicationExplanatorAppCompatTextView = duplicationExplanatorAppCompatTextView;
    this.continueAppCompatButton = continueAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent; a
    // non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_magic_link_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkPasswordBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the code after it can name the lookup that failed.
    int id;
    // Any break missingId skips the return and reaches the throw, so a null view never reaches the
    // constructor.
    missingId: {

      // Lookups follow field order. If composeTop is missing, the message names composeTop even
      // when later views are missing too.
      id = R.id.composeTop;
      ComposeView composeTop = ViewBindings.findChildViewById(rootView, id);
      if (composeTop == null) {
        break missingId;
      }

      id = R.id.passwordTextInputEditText;
      ComposeView passwordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.composeMiddle;
      ComposeView composeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (composeMiddle == null) {
        break missingId;
      }

      // The first TextView check follows the three Compose hosts. If all three hosts are present
      // but this row is absent, the message names lengthExplanatorAppCompatTextView.
      id = R.id.lengthExplanatorAppCompatTextView;
      TextView lengthExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (lengthExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.uppercaseExplanatorAppCompatTextView;
      TextView uppercaseExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.lowercaseExplanatorAppCompatTextView;
      TextView lowercaseExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.numberExplanatorAppCompatTextView;
      TextView numberExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.duplicationExplanatorAppCompatTextView;
      TextView duplicationExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (duplicationExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.continueAppCompatButton;
      ComposeView continueAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAppCompatButton == null) {
        break missingId;
      }

      // Reaching here means all nine views were found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentMagicLinkPasswordBinding((LinearLayout) rootView, composeTop, passwordTextInputEditText, composeMiddle, lengthExplanatorAppCompatTextView, uppercaseExplanatorAppCompatTextView, lowercaseExplanatorAppCompatTextView, numberExplanatorAppCompatTextView, duplicationExplanatorAppCompatTextView, continueAppCompatButton);
    }

    // id still holds the failed lookup, and getResourceName renders it as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
