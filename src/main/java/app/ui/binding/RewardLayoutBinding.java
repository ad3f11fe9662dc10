/*
 * Binds the reward layout: a LinearLayout root holding four RewardItemView rows, title, subtitle
 * and footer texts, a ScalingImageView hero image and a CentredToolbar. inflate() loads the layout
 * and hands its root to bind(), which runs nine id lookups in the order the fields are passed to
 * the constructor and stops at the first one that returns null. The resulting NullPointerException
 * names only that first id, so when several views are absent each fix reveals the next one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.LayoutIds2;
import app.config.ViewIds;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.ScalingImageView;

public final class RewardLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RewardItemView rewardItemOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScalingImageView heroImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RewardItemView rewardItemTwo;

  @NonNull
  public final RewardItemView rewardItemThree;

  @NonNull
  public final RewardItemView rewardItemFour;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CentredToolbar toolbar;

  private RewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RewardItemView rewardItemOne, @NonNull TextView titleText,
      @NonNull ScalingImageView heroImage, @NonNull TextView subtitleText,
      @NonNull RewardItemView rewardItemTwo, @NonNull RewardItemView rewardItemThree,
      @NonNull RewardItemView rewardItemFour, @NonNull TextView footerText,
      @NonNull CentredToolbar toolbar) {
    this.rootView = rootView;
    this.rewardItemOne = rewardItemOne;
    this.titleText = titleText;
    this.heroImage = heroImage;
    this.subtitleText = subtitleText;
    this.rewardItemTwo = rewardItemTwo;
    this.rewardItemThree = rewardItemThree;
    this.rewardItemFour = rewardItemFour;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the layout's root are ignored and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(LayoutIds2.rewardLayout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both the hero
      // image and item three absent, the hero image id is reported, because it is searched
      // earlier.
      id = ViewIds.rewardItemOne;
      RewardItemView rewardItemOne = (RewardItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardItemOne == null) {
        break missingId;
      }

      id = ViewIds.rewardTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.heroImage;
      // Any view class other than ScalingImageView under this id throws ClassCastException instead
      // of the missing-view error.
      ScalingImageView heroImage = (ScalingImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = ViewIds.rewardSubtitleText;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.rewardItemTwo;
      RewardItemView rewardItemTwo = (RewardItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardItemTwo == null) {
        break missingId;
      }

      id = ViewIds.rewardItemThree;
      RewardItemView rewardItemThree = (RewardItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardItemThree == null) {
        break missingId;
      }

      id = ViewIds.rewardItemFour;
      RewardItemView rewardItemFour = (RewardItemView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rewardItemFour == null) {
        break missingId;
      }

      id = ViewIds.rewardFooterText;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The toolbar is checked last, so a missing toolbar is only reported once every reward view
      // has been found.
      id = ViewIds.toolbar;
      CentredToolbar toolbar = (CentredToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the other nine arguments are the views just found,
      // none of them null.
      return new RewardLayoutBinding((LinearLayout) rootView, rewardItemOne, titleText, heroImage,
          subtitleText, rewardItemTwo, rewardItemThree, rewardItemFour, footerText, toolbar);
    }
    // getResourceName renders the id in package:type/entry form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
