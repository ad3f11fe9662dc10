/*
 * Wraps the pizza delivery layout's root frame. This binding has only the three-argument inflate,
 * so callers must pass a parent, or null, and the attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmetec.meals.R;

/**
 * The meals home's pizza delivery page: a frame with no child views to bind.
 */
public final class ViewMealsHomePizzaDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewMealsHomePizzaDeliveryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealsHomePizzaDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent;
    // attaching, when asked, is done with addView.
    View root = inflater.inflate(R.layout.view_meals_home_pizza_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealsHomePizzaDeliveryBinding bind(@NonNull View rootView) {
    // bind does no lookups and only casts the root. A root that is not a FrameLayout throws
    // ClassCastException here.
    return new ViewMealsHomePizzaDeliveryBinding((FrameLayout) rootView);
  }
}
