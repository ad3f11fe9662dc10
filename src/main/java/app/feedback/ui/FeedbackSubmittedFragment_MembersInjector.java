package app.feedback.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.account.feature.feedback.submitted.FeedbackSubmittedFragment;

import dagger.MembersInjector;

public final class FeedbackSubmittedFragment_MembersInjector implements MembersInjector<FeedbackSubmittedFragment> {
  /**
   * Assigns the field directly, so viewModelFactory must stay non-private; no null check is made
   * here.
   */
  public static void injectViewModelFactory(FeedbackSubmittedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
