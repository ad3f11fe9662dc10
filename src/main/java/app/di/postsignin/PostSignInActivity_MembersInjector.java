/*
 * Sets the presenter field of a PostSignInActivity from its provider. Each injectMembers call asks
 * the provider again and assigns the result through injectPresenter, replacing any earlier
 * presenter.
 */
package app.di.postsignin;

import com.talmetec.core.ui.feature.postsignin.PostSignInActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostSignInActivity_MembersInjector implements MembersInjector<PostSignInActivity> {
  private final Provider<PostSignInPresenter> presenterProvider;

  public PostSignInActivity_MembersInjector(Provider<PostSignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(PostSignInActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostSignInActivity instance, PostSignInPresenter presenter) {
    instance.presenter = presenter;
  }
}
