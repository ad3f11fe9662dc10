/*
 * Binds the send-link step's root LinearLayout to seven required children, all of them ComposeView
 * hosts. inflate inflates the layout and passes the root to bind. bind looks up each id in field
 * order and leaves a labelled block at the first miss, so the one throw reports that id. A binding
 * is built only when all seven views are present.
 */
package databinding;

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
 * The send-link step: the explanations, the e-mail field, the buttons and the log-in label, each a Compose host.
 */
public final class FragmentMagicLinkSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView firstExplanatorAppCompatTextView;

  @NonNull
  public final ComposeView secondExplanatorAppCompatTextView;

  @NonNull
  public final ComposeView thirdExplanatorAppCompatTextView;

  /**
   * Although named as an input field, this is a ComposeView host, so any input UI is whatever
   * Compose content is set on it.
   */
  @NonNull
  public final ComposeView emailTextInputEditText;

  @NonNull
  public final ComposeView continueAppCompatButton;

  @NonNull
  public final ComposeView loginLabelTextView;

  @NonNull
  public final ComposeView loginAppCompatButton;

  private FragmentMagicLinkSendBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView firstExplanatorAppCompatTextView,
      @NonNull ComposeView secondExplanatorAppCompatTextView,
      @NonNull ComposeView thirdExplanatorAppCompatTextView,
      @NonNull ComposeView emailTextInputEditText,
      @NonNull ComposeView continueAppCompatButton,
      @NonNull ComposeView loginLabelTextView,
      @NonNull ComposeView loginAppCompatButton) {
    this.rootView = rootView;
    this.firstExplanatorAppCompatTextView = firstExplanatorAppCompatTextView;
    this.secondExplanatorAppCompatTextView = secondExplanatorAppCompatTextView;
    this.thirdExplanatorAppCompatTextView = thirdExplanatorAppCompatTextView;
    this.emailTextInputEditText = emailTextInputEditText;
    this.continueAppCompatButton = continueAppCompatButton;
    this.loginLabelTextView = loginLabelTextView;
    this.loginAppCompatButton = loginAppCompatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicLinkSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicLinkSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_magic_link_send, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicLinkSendBinding bind(@NonNull View rootView) {
    // id is declared before the block so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Every break missingId lands on the throw below; the block's only other exit is the return.
    missingId: {

      // The first check decides the message when several views are missing. For example, if the
      // first and third explanators are both absent, the first one is named.
      id = R.id.firstExplanatorAppCompatTextView;
      ComposeView firstExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.secondExplanatorAppCompatTextView;
      ComposeView secondExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.thirdExplanatorAppCompatTextView;
      ComposeView thirdExplanatorAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdExplanatorAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.emailTextInputEditText;
      ComposeView emailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.continueAppCompatButton;
      ComposeView continueAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (continueAppCompatButton == null) {
        break missingId;
      }

      id = R.id.loginLabelTextView;
      ComposeView loginLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelTextView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seven hosts were found.
      id = R.id.loginAppCompatButton;
      ComposeView loginAppCompatButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAppCompatButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentMagicLinkSendBinding((LinearLayout) rootView, firstExplanatorAppCompatTextView, secondExplanatorAppCompatTextView, thirdExplanatorAppCompatTextView, emailTextInputEditText, continueAppCompatButton, loginLabelTextView, loginAppCompatButton);
    }

    // getResourceName gives the failed id in package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
