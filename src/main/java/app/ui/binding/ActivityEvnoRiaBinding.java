/*
 * View binding for the activity_evno_ria layout. Inflating or binding looks up the toolbar and the
 * two buttons by id and returns a binding that holds them, or throws if one is missing. The root
 * must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config.R;
import com.talmetec.core.ui.widget.CentredToolbar;

/**
 * The music interstitial's layout: the toolbar and the music and home buttons.
 */
public final class ActivityEvnoRiaBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CentredToolbar toolbar;

  @NonNull
  public final Button meerkatMusicButton;

  @NonNull
  public final Button homeButton;

  private ActivityEvnoRiaBinding(@NonNull LinearLayout rootView, @NonNull CentredToolbar toolbar,
      @NonNull Button meerkatMusicButton, @NonNull Button homeButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.meerkatMusicButton = meerkatMusicButton;
    this.homeButton = homeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvnoRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the root tag are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvnoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_evno_ria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvnoRiaBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception names the first view that was not found.
    int id = R.id.toolbar;
    CentredToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.meerkatMusicButton;
      Button meerkatMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (meerkatMusicButton != null) {
        id = R.id.homeButton;
        Button homeButton = ViewBindings.findChildViewById(rootView, id);
        if (homeButton != null) {
          // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
          return new ActivityEvnoRiaBinding((LinearLayout) rootView, toolbar, meerkatMusicButton, homeButton);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
