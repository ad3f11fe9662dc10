package app.faq2;

import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity;

import dagger.MembersInjector;

public final class FaqAnswerActivityInjector implements MembersInjector<FaqAnswerActivity> {
  /**
   * Writes presenter directly. FaqAnswerActivity is in another package, so the field must stay
   * public.
   */
  public static void injectViewModel(FaqAnswerActivity instance,
      FaqAnswerPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
