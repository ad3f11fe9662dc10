/*
 * Binds the reward membership layout to typed fields: a LinearLayout root with a toolbar, a
 * scaling banner image, title, subtitle and description texts, an action button and two
 * RewardItemView entries. inflate creates the tree from LayoutIds.rewardMember. bind resolves the
 * eight children by MealsServiceIds in a fixed order and aborts with a NullPointerException naming
 * the first missing id. Callers fill and wire the screen through the public fields and attach it
 * via getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView;
import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.core.ui.widget.ScalingImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * Screen pro reward membership.
 */
public final class RewardMemberBinding implements ViewBinding {
    
    /**
     * bind casts rootView to LinearLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ScalingImageView banner;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final CentredToolbar toolbar;

    @NonNull
    public final RewardItemView firstReward;

    @NonNull
    public final RewardItemView secondReward;

    /**
     * Called only from bind once every lookup is non-null. Arguments come in lookup order, so
     * swapping two of the same type, such as title and subtitle or firstReward and secondReward,
     * would still compile but bind the wrong views.
     */
    private RewardMemberBinding(@NonNull LinearLayout root, @NonNull TextView title,
            @NonNull Button button, @NonNull RewardItemView firstReward,
            @NonNull RewardItemView secondReward, @NonNull TextView subtitle,
            @NonNull ScalingImageView banner, @NonNull TextView description,
            @NonNull CentredToolbar toolbar) {
        this.root = root;
        this.title = title;
        this.button = button;
        this.firstReward = firstReward;
        this.secondReward = secondReward;
        this.subtitle = subtitle;
        this.banner = banner;
        this.description = description;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RewardMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root carries no LayoutParams
        // until it is added to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RewardMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root for bind; addView
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.rewardMember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardMemberBinding bind(@NonNull View rootView) {
        
        int id;
        // Every lookup breaks out on null with id still set to that lookup's id. Example: if
        // secondReward is absent, title, button and firstReward succeed and id equals
        // MealsServiceIds.secondReward at the break. subtitle, banner, description and toolbar are
        // never searched.
        missingId: {
            id = MealsServiceIds.rewardTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            
            id = MealsServiceIds.rewardButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            
            id = MealsServiceIds.firstReward;
            RewardItemView firstReward = (RewardItemView) ViewBindings.findChildViewById(rootView, id);
            if (firstReward == null) {
                break missingId;
            }
            
            id = MealsServiceIds.secondReward;
            RewardItemView secondReward = (RewardItemView) ViewBindings.findChildViewById(rootView, id);
            if (secondReward == null) {
                break missingId;
            }
            
            id = MealsServiceIds.rewardSubtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            
            id = MealsServiceIds.rewardBanner;
            ScalingImageView banner = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            
            id = MealsServiceIds.rewardDescription;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            
            id = MealsServiceIds.toolbar;
            CentredToolbar toolbar = (CentredToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            return new RewardMemberBinding((LinearLayout) rootView, title, button, firstReward,
                    secondReward, subtitle, banner, description, toolbar);
        }
        // Only reached through a break; getResourceName turns the leftover id into readable
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
