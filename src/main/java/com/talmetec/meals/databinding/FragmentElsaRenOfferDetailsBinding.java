/*
 * Binds the fragment_elsa_ren_offer_details layout. inflate loads the layout and passes the root
 * to bind. bind looks up the toolbar, both reward views, the restrictions text and the offer
 * button by id, in that order, and fails on the first one absent. The reward views are typed as
 * plain View, so callers get no specific widget API for them. The root must be a LinearLayout, or
 * the cast in bind throws.
 */
package com.talmetec.meals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.meals.R;

/**
 * The coffee offer details screen: a toolbar, the two reward items, the restrictions text and the offer button.
 */
public final class FragmentElsaRenOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View firstReward;

  @NonNull
  public final View secondReward;

  @NonNull
  public final TextView offerRestrictions;

  @NonNull
  public final Button offerButton;

  /**
   * Private, so instances only come from bind after all five views have been found.
   */
  private FragmentElsaRenOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull View firstReward, @NonNull View secondReward, @NonNull TextView offerRestrictions, @NonNull Button offerButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstReward = firstReward;
    this.secondReward = secondReward;
    this.offerRestrictions = offerRestrictions;
    this.offerButton = offerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElsaRenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElsaRenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root only when attachToParent is true; a null parent
    // in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_elsa_ren_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElsaRenOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id being looked up; for example, a layout
    // without offer_button passes four checks and reports offer_button.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.first_reward;
      View firstReward = ViewBindings.findChildViewById(rootView, id);
      if (firstReward == null) {
        break missingId;
      }
      id = R.id.second_reward;
      View secondReward = ViewBindings.findChildViewById(rootView, id);
      if (secondReward == null) {
        break missingId;
      }
      id = R.id.offer_restrictions;
      TextView offerRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (offerRestrictions == null) {
        break missingId;
      }
      id = R.id.offer_button;
      Button offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }
      // Reached only when every lookup has succeeded.
      return new FragmentElsaRenOfferDetailsBinding((LinearLayout) rootView, toolbar, firstReward, secondReward, offerRestrictions, offerButton);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
