/*
 * Fills the viewModelFactory field of a FeedbackSubmittedFragment that already exists, rather than
 * creating a fragment. injectMembers asks the provider for one ViewModelProvider.Factory per call
 * and writes it through injectViewModelFactory, so injecting twice replaces the field with
 * whatever the provider returns the second time.
 */
package app.feedback.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.account.feature.feedback.submitted.FeedbackSubmittedFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackSubmittedFragment_MembersInjector implements MembersInjector<FeedbackSubmittedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedbackSubmittedFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackSubmittedFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedbackSubmittedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackSubmittedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackSubmittedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly. The fragment class is in another package, so this line compiles
    // only while viewModelFactory stays public.
    instance.viewModelFactory = viewModelFactory;
  }
}
