/*
 * Binds the eligibility badge layout, a RelativeLayout holding a 2-for-1 badge and two text views,
 * to typed fields. bind looks up each child by id and fails on the first one that is absent, while
 * inflate creates the layout and then runs bind on its root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talmetec.movies.views.components.Eligibility2For1Badge;
import resources.IdRes;
import resources.LayoutIds;

public final class EligibilityBadgeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Eligibility2For1Badge badge;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private EligibilityBadgeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Eligibility2For1Badge badge,
            @NonNull TextView title,
            @NonNull TextView subtitle
    ) {
        this.root = rootView;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }


    @NonNull
    public static EligibilityBadgeBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so the exception below names the first missing
        // view. For example, if the badge is found but the title is not, the message names
        // IdRes.badgeTitle.
        int id;
        id = IdRes.eligibilityBadge;
        Eligibility2For1Badge badge = (Eligibility2For1Badge)ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = IdRes.badgeTitle;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = IdRes.badgeSubtitle;
                TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    // The root itself is cast, so a layout whose root is not a RelativeLayout
                    // throws ClassCastException here even when every child was found.
                    return new EligibilityBadgeBinding((RelativeLayout)rootView, badge, title, subtitle);
                }
            }
        }

        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EligibilityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Adding happens below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.eligibilityBadge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
