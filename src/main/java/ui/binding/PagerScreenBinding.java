/*
 * Binds the pager screen layout to typed fields, where only the title and the ViewPager are
 * required. image, subtitle and toolbar are @Nullable and stay null when the layout lacks them.
 * bind resolves views in the order image, title, subtitle, toolbar, pager and throws only for a
 * missing title or pager, while inflate creates the layout and binds its root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talmetec.core.ui.widget.CentredToolbar;
import resources.IdRes;
import resources.LayoutIds;

public final class PagerScreenBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @Nullable
    public final ImageView image;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView title;

    @Nullable
    public final TextView subtitle;

    @Nullable
    public final CentredToolbar toolbar;

    private PagerScreenBinding(
            @NonNull RelativeLayout rootView,
            @Nullable ImageView image,
            @NonNull TextView title,
            @Nullable TextView subtitle,
            @Nullable CentredToolbar toolbar,
            @NonNull ViewPager pager
    ) {
        this.root = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {
        // id is set only before required lookups, so the exception can name only IdRes.pagerTitle
        // or IdRes.viewPager, never an optional view.
        int id;
        // The image, subtitle and toolbar are optional; only title and pager are required
        ImageView image = (ImageView)ViewBindings.findChildViewById(rootView, IdRes.pagerImage);
        id = IdRes.pagerTitle;
        TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The subtitle and toolbar are looked up only after the title is found, while the
            // image is looked up unconditionally. None of the three affects whether binding
            // succeeds.
            TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, IdRes.pagerSubtitle);

            CentredToolbar toolbar = (CentredToolbar)ViewBindings.findChildViewById(rootView, IdRes.toolbar);

            id = IdRes.viewPager;
            ViewPager pager = (ViewPager)ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // Callers must null-check image, subtitle and toolbar before use, since a layout
                // without them still binds successfully.
                return new PagerScreenBinding((RelativeLayout)rootView, image, title, subtitle, toolbar, pager);
            }
        }

        throw new NullPointerException(("Missing required view with ID: ").concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps bind working on the inflated RelativeLayout rather than on
        // parent.
        View root = inflater.inflate(LayoutIds.pagerScreen, parent, false);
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
