/*
 * Binds the offer details layout's views to typed fields so callers need no findViewById calls.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up seven views in
 * a fixed order: toolbar, title, left arrow, pager, right arrow and the two footer items. If one
 * is absent, no binding is built and a NullPointerException names the first missing id; otherwise
 * every field is set from the same root.
 */
package com.talmetec.meals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.meals.R;

/**
 * The offer details screen: a toolbar, the title, the pager with its arrows and two footer items.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CentredToolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView mealsLeftArrow;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView mealsRightArrow;

  @NonNull
  public final View firstItem;

  @NonNull
  public final View secondItem;

  private FragmentOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull CentredToolbar toolbar, @NonNull TextView title, @NonNull ImageView mealsLeftArrow, @NonNull ViewPager pager, @NonNull ImageView mealsRightArrow, @NonNull View firstItem, @NonNull View secondItem) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.mealsLeftArrow = mealsLeftArrow;
    this.pager = pager;
    this.mealsRightArrow = mealsRightArrow;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only builds the root's layout params here. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the id that failed.
    // For example, a layout without the pager passes the left-arrow check, exits at the pager
    // check and reports the pager's resource name.
    missingId: {
      id = R.id.toolbar;
      CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.meals_left_arrow;
      ImageView mealsLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (mealsLeftArrow == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.meals_right_arrow;
      ImageView mealsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (mealsRightArrow == null) {
        break missingId;
      }
      id = R.id.first_item;
      // firstItem and secondItem are typed as plain View, so bind checks only that they exist, not
      // which widget they are.
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException rather than
      // the missing-view error.
      return new FragmentOfferDetailsBinding((LinearLayout) rootView, toolbar, title, mealsLeftArrow, pager, mealsRightArrow, firstItem, secondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
