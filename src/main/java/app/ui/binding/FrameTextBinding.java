/*
 * Binds a LinearLayout-rooted layout that has a FrameLayout child and a TextView child. inflate
 * builds the view tree and then goes through bind, which resolves both children or throws a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.LayoutIds2;
import app.config.ViewIds;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView messageText;

  private FrameTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.messageText = messageText;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.layoutFrameText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = ViewIds.viewIdLowerR;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.viewIdZ;
      // The found view is cast to TextView at this assignment, so a view of another class under
      // this ID throws ClassCastException instead of failing the null check.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FrameTextBinding((LinearLayout) rootView, frameContainer, messageText);
    }
    // Reached only through a break, with id set to the ID that was not found; for example, when
    // the FrameLayout is present but the text view is not, the message names viewIdZ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
