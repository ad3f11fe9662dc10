/*
 * Binds the restaurants home screen: a CoordinatorLayout holding a list, map, pager, card, app
 * bar, fab, progress bar, bottom bar, empty text and a FrameLayout container, plus three nested
 * bindings. inflate creates LayoutIds.mealsHomeRestaurants and passes the root to bind, which
 * resolves thirteen ids in sequence. For each nested part, bind first finds the holder view by id
 * and then calls the nested class's own bind on it. The result holds a LocationProvider, a
 * MealsScrollContentBinding and a LinearRootBinding alongside the plain views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talmetec.meals.ui.feature.home.map.MealsMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.config4.LayoutIds;
import app.config4.MealsServiceIds;

public final class ViewMealsHomeRestaurantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Nested binding over the view with id mealsFooter; its root is that view cast to LinearLayout.
   */
  @NonNull
  public final LinearRootBinding footerBinding;

  /**
   * Nested binding produced by LocationProvider.bind from the view with id mealsHeader.
   */
  @NonNull
  public final LocationProvider header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MealsMapView map;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MealsScrollContentBinding scrollContent;

  private ViewMealsHomeRestaurantsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull CardView card, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView emptyText,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearRootBinding footerBinding,
      @NonNull LocationProvider header, @NonNull RecyclerView list, @NonNull MealsMapView map,
      @NonNull ViewPager2 pager, @NonNull ProgressBar progress,
      @NonNull MealsScrollContentBinding scrollContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.card = card;
    this.container = container;
    this.coordinator = coordinator;
    this.emptyText = emptyText;
    this.fab = fab;
    this.footerBinding = footerBinding;
    this.header = header;
    this.list = list;
    this.map = map;
    this.pager = pager;
    this.progress = progress;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealsHomeRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mealsHomeRestaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealsHomeRestaurantsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = MealsServiceIds.mealsList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsHeader;
      // The mealsHeader view is held only as a plain View and then turned into the nested header
      // binding. It is separate from appBar, which is looked up later under mealsAppBar.
      View _appBar = ViewBindings.findChildViewById(rootView, id);
      if (_appBar == null) {
        break missingId;
      }
      // The null check above runs before the nested bind, so an absent header reports mealsHeader.
      // Exceptions from LocationProvider.bind are not caught here and propagate unchanged.
      LocationProvider header = LocationProvider.bind(_appBar);

      id = MealsServiceIds.mealsFab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsScrollContent;
      View _scrollView = ViewBindings.findChildViewById(rootView, id);
      if (_scrollView == null) {
        break missingId;
      }
      // MealsScrollContentBinding.bind can throw for its own children, and its message then names
      // a scroll content id such as scrollTitle rather than an id of this layout. A view that is
      // not a NestedScrollView throws ClassCastException inside that call.
      MealsScrollContentBinding scrollContent = MealsScrollContentBinding.bind(_scrollView);

      id = MealsServiceIds.mealsAppBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The coordinator field is the root itself, so no id lookup can fail for it.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = MealsServiceIds.mealsMap;
      MealsMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsCard;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsEmptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsFooter;
      View _footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (_footerBinding == null) {
        break missingId;
      }
      // LinearRootBinding.bind casts the footer view, so the view with id mealsFooter must be a
      // LinearLayout or binding fails with ClassCastException.
      LinearRootBinding footerBinding = LinearRootBinding.bind(_footerBinding);

      id = MealsServiceIds.mealsProgress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = MealsServiceIds.mealsBottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout a second time, giving the same object already held
      // in coordinator, so getRoot and coordinator return the same view.
      return new ViewMealsHomeRestaurantsBinding((CoordinatorLayout) rootView, appBar, bottomBar, card, container,
          coordinator, emptyText, fab, footerBinding, header, list, map, pager, progress,
          scrollContent);
    }
    // id still holds the last id assigned before the break. For example, it is mealsProgress when
    // everything from list through footer was found and only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
