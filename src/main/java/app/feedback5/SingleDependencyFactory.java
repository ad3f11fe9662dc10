/*
 * Supplies FeedbackSubmitterImpl objects to Dagger, each wrapping a FeedbackRepository taken from
 * the stored provider.
 */
package app.feedback5;

import dagger.internal.Factory;
import app.feedback2.FeedbackRepository;

import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<FeedbackSubmitterImpl> {
    /**
     * Kept as a provider rather than a value so the repository is not looked up until get() runs.
     */
    private final Provider<FeedbackRepository> feedbackRepositoryProvider;

    public SingleDependencyFactory(Provider<FeedbackRepository> provider) {
        this.feedbackRepositoryProvider = provider;
    }

    public static SingleDependencyFactory create(Provider<FeedbackRepository> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static FeedbackSubmitterImpl newInstance(FeedbackRepository feedbackRepository) {
        return new FeedbackSubmitterImpl(feedbackRepository);
    }

    @Override
    public FeedbackSubmitterImpl get() {
        // Builds a new submitter on each call.
        return newInstance(this.feedbackRepositoryProvider.get());
    }
}
