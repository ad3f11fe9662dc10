/*
 * Binds the scroll layout, a ConstraintLayout root holding an AppCompatTextView title, a
 * ScrollView, an AppCompatTextView message and a CentredToolbar. inflate() loads the resource and
 * bind() finds the four children in that order, throwing a NullPointerException named after the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.LayoutIds2;
import app.config.ViewIds;

import com.talmetec.core.ui.widget.CentredToolbar;

public final class ScrollLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final CentredToolbar toolbar;

  private ScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull ScrollView contentScroll,
      @NonNull AppCompatTextView messageText, @NonNull CentredToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentScroll = contentScroll;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout root; attachment, if asked for, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.scrollLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.scrollTitleText;
      // The cast needs an AppCompatTextView or a subclass; a plain TextView under this id would
      // throw ClassCastException.
      AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentScroll;
      ScrollView contentScroll = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = ViewIds.scrollMessageText;
      AppCompatTextView messageText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The same ViewIds.toolbar id is used by the other toolbar bindings in this package; here
      // the view under it must be a CentredToolbar.
      id = ViewIds.toolbar;
      CentredToolbar toolbar = (CentredToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout.
      return new ScrollLayoutBinding((ConstraintLayout) rootView, titleText, contentScroll,
          messageText, toolbar);
    }
    // For example, if the scroll view is missing, id holds ViewIds.contentScroll and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
