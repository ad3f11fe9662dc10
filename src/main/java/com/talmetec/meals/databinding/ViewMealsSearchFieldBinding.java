/*
 * Binds the search field's back button, query input and clear button to typed fields. It is used
 * on its own through inflate, and also by FragmentMealsLocationSearchBinding, which passes its
 * included toolbar view to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first absent one, so a returned binding has all three views.
 */
package com.talmetec.meals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmetec.meals.R;

/**
 * The search field of the location search toolbar: back and clear buttons and the query input.
 */
public final class ViewMealsSearchFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final EditText searchQueryInput;

  @NonNull
  public final ImageButton buttonClear;

  private ViewMealsSearchFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonBack, @NonNull EditText searchQueryInput, @NonNull ImageButton buttonClear) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.searchQueryInput = searchQueryInput;
    this.buttonClear = buttonClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealsSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached and with no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMealsSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meals_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMealsSearchFieldBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and goes to the error path with id still set to the lookup
    // that failed. For example, a missing clear button reports the clear button's resource name.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }
      id = R.id.search_query_input;
      EditText searchQueryInput = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryInput == null) {
        break missingId;
      }
      id = R.id.button_clear;
      ImageButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }
      // The cast requires the bound root, including the toolbar view passed in by the location
      // search binding, to be a LinearLayout.
      return new ViewMealsSearchFieldBinding((LinearLayout) rootView, buttonBack, searchQueryInput, buttonClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
