/*
 * Binds the fragment_location_details layout. inflate loads the layout and bind looks up the
 * toolbar and three LocationDetailsView items by id. Any missing view makes bind throw, naming
 * that view. The lookup order is toolbar, current, second, then edit, which decides which missing
 * view is reported when several are absent. The root must be a LinearLayout, or the cast in bind
 * throws.
 */
package com.talmetec.meals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.meals.R;
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsView;

/**
 * The location choice screen: a toolbar, the current location, the edit item and a second, saved location.
 */
public final class FragmentLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LocationDetailsView currentLocationItem;

  @NonNull
  public final LocationDetailsView secondLocation;

  @NonNull
  public final LocationDetailsView editLocationItem;

  /**
   * Private, so the only way to get an instance is through bind, after all four views have been
   * found.
   */
  private FragmentLocationDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LocationDetailsView currentLocationItem, @NonNull LocationDetailsView secondLocation, @NonNull LocationDetailsView editLocationItem) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.currentLocationItem = currentLocationItem;
    this.secondLocation = secondLocation;
    this.editLocationItem = editLocationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand when attachToParent is true; a null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the view id that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.current_location_item;
      // The found view must really be a LocationDetailsView; any other type under this id fails
      // with a class cast, not the missing-view error.
      LocationDetailsView currentLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationItem == null) {
        break missingId;
      }
      id = R.id.second_location;
      LocationDetailsView secondLocation = ViewBindings.findChildViewById(rootView, id);
      if (secondLocation == null) {
        break missingId;
      }
      id = R.id.edit_location_item;
      LocationDetailsView editLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (editLocationItem == null) {
        break missingId;
      }
      // Reached only when every lookup has succeeded.
      return new FragmentLocationDetailsBinding((LinearLayout) rootView, toolbar, currentLocationItem, secondLocation, editLocationItem);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
