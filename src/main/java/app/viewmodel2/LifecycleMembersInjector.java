/*
 * Sets the view model factory on PreviousQuotesListWidget through the static
 * injectViewModelFactory, which writes the field directly.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LifecycleMembersInjector implements MembersInjector<PreviousQuotesListWidget> {
  // Members are set through injectViewModelFactory only.
  @Override
  public void injectMembers(PreviousQuotesListWidget instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(PreviousQuotesListWidget instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any factory already set on the widget.
    instance.viewModelFactory = viewModelFactory;
  }
}
