/*
 * Injects a ViewModelProvider.Factory into a RewardsCarouselWidget. injectMembers resolves the
 * provider once per call, and injectViewModelFactory assigns the result to the widget's
 * viewModelFactory field.
 */
package app.rewards.carousel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelFactoryInjector implements MembersInjector<RewardsCarouselWidget> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardsCarouselWidget> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFactoryInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardsCarouselWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the widget's field directly, so viewModelFactory must be visible within
   * app.rewards.carousel; being static, it can be used by a caller that already holds a factory.
   */
  public static void injectViewModelFactory(RewardsCarouselWidget instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
