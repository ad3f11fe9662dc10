/*
 * Binds the meals home layout, a LinearLayout root with a toolbar, a banner, tabs and a ViewPager,
 * to typed fields. inflate creates the tree from LayoutIds.mealsHome, and bind resolves the
 * children by MealsServiceIds. bind stops with a NullPointerException naming the first absent
 * child. Unlike the other fields, tabContainer is not looked up: it is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.talmetec.core.ui.widget.CentredToolbar;
import com.talmetec.meals.feature.home.legacy.ui.MealsTabLayout;
import com.talmetec.meals.ui.feature.home.banner.MealsBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

/**
 * Home screen s toolbar, banner a tabs.
 */
public final class MealsHomeBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MealsBanner banner;

    /**
     * Same object as the root; bind assigns it from rootView, so it is always the LinearLayout
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final MealsTabLayout tabs;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final CentredToolbar toolbar;

    private MealsHomeBinding(@NonNull LinearLayout root, @NonNull MealsBanner banner,
            @NonNull LinearLayout tabContainer, @NonNull MealsTabLayout tabs,
            @NonNull ViewPager pager, @NonNull CentredToolbar toolbar) {
        this.root = root;
        this.banner = banner;
        this.tabContainer = tabContainer;
        this.tabs = tabs;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MealsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MealsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root, which bind
        // needs; addView then attaches it when asked and fails on a null parent.
        View root = inflater.inflate(LayoutIds.mealsHome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealsHomeBinding bind(@NonNull View rootView) {
        
        int id;
        missingId: {
            id = MealsServiceIds.mealsBanner;
            MealsBanner banner = (MealsBanner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            
            // No lookup and no null check here: the root is reused as the tab container, and id
            // keeps mealsBanner until the next assignment, so this step cannot cause a break.
            LinearLayout tabContainer = (LinearLayout) rootView;
            id = MealsServiceIds.mealsTabs;
            MealsTabLayout tabs = (MealsTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            
            id = MealsServiceIds.mealsPager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            
            // The toolbar uses the shared MealsServiceIds.toolbar id; on a miss the message names
            // that id.
            id = MealsServiceIds.toolbar;
            CentredToolbar toolbar = (CentredToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            return new MealsHomeBinding((LinearLayout) rootView, banner, tabContainer, tabs, pager,
                    toolbar);
        }
        // Example: if the pager is missing, id was last set to mealsPager, so that is the name
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
