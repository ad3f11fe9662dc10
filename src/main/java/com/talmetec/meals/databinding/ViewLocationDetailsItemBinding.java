/*
 * Binds the location row's four views, but unlike the other bindings here it has no root of its
 * own. inflate adds the inflated views straight into the given parent and then binds that parent,
 * so getRoot returns whatever container was passed in. bind works on any view whose subtree holds
 * the badge, subtitle, location subtitle and avatar ids.
 */
package com.talmetec.meals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.meals.R;

/**
 * One location row: the pin badge, the title and subtitle lines and the action icon.
 */
public final class ViewLocationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView locationSubtitle;

  @NonNull
  public final ImageView avatar;

  private ViewLocationDetailsItemBinding(@NonNull View rootView, @NonNull ImageView badge, @NonNull TextView subtitle, @NonNull TextView locationSubtitle, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.badge = badge;
    this.subtitle = subtitle;
    this.locationSubtitle = locationSubtitle;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it. A null parent is rejected
    // here under its name instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. The
    // returned view is ignored and parent itself is bound, so the lookups search the parent's
    // whole subtree.
    inflater.inflate(R.layout.view_location_details_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.location_subtitle;
      TextView locationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSubtitle == null) {
        break missingId;
      }
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      return new ViewLocationDetailsItemBinding(rootView, badge, subtitle, locationSubtitle, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
