/*
 * Binds a layout whose ConstraintLayout root holds a single ViewPager. inflate builds it from
 * LayoutIds.viewPagerScreen and passes it to bind. bind needs only one lookup, so it checks it
 * directly instead of through a labelled block, throwing a NullPointerException with the pager's
 * resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * ViewPager feature root container.
 */
public final class ViewPagerBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ViewPager pager;

    private ViewPagerBinding(@NonNull ConstraintLayout root, @NonNull ViewPager pager) {
        this.root = root;
        this.pager = pager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(LayoutIds.viewPagerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerBinding bind(@NonNull View rootView) {
        
        int id = MealsServiceIds.viewPager;
        ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // The root cast requires the top view to be a ConstraintLayout; any other type fails with
        // ClassCastException.
        return new ViewPagerBinding((ConstraintLayout) rootView, pager);
    }
}
