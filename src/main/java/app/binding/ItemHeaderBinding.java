/*
 * Binds an avatar, badge, name and subtitle that are inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a new view. inflate requires a parent,
 * inflates LayoutIds.itemHeader into it and then runs bind on the parent. bind finds the four
 * children beneath whatever view it is given and keeps that view as the root without any cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

public final class ItemHeaderBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever view was bound; after inflate it is the parent
   * that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  private ItemHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull ImageView badge, @NonNull TextView name, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time. A null parent fails here
    // with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent and not a newly created root.
    inflater.inflate(LayoutIds.itemHeader, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = MealsServiceIds.headerAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = MealsServiceIds.headerName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = MealsServiceIds.headerSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MealsServiceIds.headerBadge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // There is no cast here, so any view type may serve as the root.
      return new ItemHeaderBinding(rootView, avatar, badge, name, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
