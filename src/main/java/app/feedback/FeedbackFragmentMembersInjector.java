package app.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.talmetec.account.feature.feedback.ui.FeedbackFragment;

import dagger.MembersInjector;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
    /**
     * Assigns the field directly, so viewModelFactory must stay public on FeedbackFragment, which
     * is in another package.
     */
    public static void injectFragment(
            FeedbackFragment instance,
            ViewModelProvider.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
