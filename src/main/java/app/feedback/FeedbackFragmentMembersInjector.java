package app.feedback;

import androidx.lifecycle.v0_2;

import com.talmetec.account.feature.feedback.ui.FeedbackFragment;

import dagger.MembersInjector;

public final class FeedbackFragmentMembersInjector implements MembersInjector<FeedbackFragment> {
    /**
     * Assigns the field directly, so viewModelFactory must stay public on FeedbackFragment, which
     * is in another package.
     */
    public static void injectFragment(
            FeedbackFragment instance,
            v0_2.b_2 viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }
}
