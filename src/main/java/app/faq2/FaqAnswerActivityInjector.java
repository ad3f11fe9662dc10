/*
 * Dagger members injector that fills the presenter field of a FaqAnswerActivity with a
 * FaqAnswerPresenterContract. injectMembers takes a value from presenterProvider on each call and
 * hands it to the static injectViewModel, which performs the assignment.
 */
package app.faq2;

import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FaqAnswerActivityInjector implements MembersInjector<FaqAnswerActivity> {
  private final Provider<FaqAnswerPresenterContract> presenterProvider;

  public FaqAnswerActivityInjector(Provider<FaqAnswerPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqAnswerActivity> create(Provider<FaqAnswerPresenterContract> presenterProvider) {
    return new FaqAnswerActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqAnswerActivity instance) {
    injectViewModel(instance, presenterProvider.get());
  }

  public static void injectViewModel(FaqAnswerActivity instance,
      FaqAnswerPresenterContract presenter) {
    // Writes the field directly, so FaqAnswerActivity, which lives in another package, must keep
    // presenter public.
    instance.presenter = presenter;
  }
}
