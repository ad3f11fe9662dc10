/*
 * Screen that hosts FilmShowtimesFragment. Callers build its launch Intent with createIntent(),
 * which stores a film id and a lazy age-check flag as extras. injectComponent() hands the activity
 * to the DI component. setupContent() adds the fragment only when there is no saved state.
 */
package com.talmetec.movies.feature.showtimes.film;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.shared.core.di.component.ActivityComponent;
import app.shared.core.ui.activity.BaseFragmentActivity;

import com.talmetec.core.ui.navigation.host.ActionBarHost;
import com.talmetec.core.ui.navigation.host.NavigationHelper;

public final class FilmShowtimesActivity extends BaseFragmentActivity implements ActionBarHost {
  public static Intent createIntent(Context context, String filmId, boolean shouldCheckAgeLazily) {
    Intent intent = new Intent(context, FilmShowtimesActivity.class);
    // These string keys must match whatever reads the extras; a renamed key makes the lookup find
    // nothing instead of failing.
    intent.putExtra("FILM_ID", filmId);
    intent.putExtra("EXTRA_SHOULD_CHECK_AGE_LAZILY", shouldCheckAgeLazily);
    return intent;
  }

  @Override
  protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void setupContent(Bundle savedInstanceState) {
    // Only add the fragment on first creation; it is restored otherwise
    if (savedInstanceState == null) showFragment(new FilmShowtimesFragment());
  }

  @Override
  public ActionBarHost.TransitionType getComponentProvider() {
    // The transition type is not fixed here; NavigationHelper derives it from this activity.
    return NavigationHelper.transitionTypeOf(this);
  }
}
