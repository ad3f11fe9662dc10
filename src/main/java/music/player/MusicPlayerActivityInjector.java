/*
 * Injects a MusicPlayerActivity with two values, both from providers captured at construction. A
 * CoreActivityDelegateFactory is handed to PresenterInjector.injectPresenter, and a VideoPresenter
 * is written straight into the presenter field.
 */
package music.player;

import com.talmetec.music.feature.player.ui.MusicPlayerActivity;

import app.base.CoreActivityDelegate;
import app.base.PresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicPlayerActivityInjector implements MembersInjector<MusicPlayerActivity> {
  private final Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider;

  private final Provider<VideoPresenter> factoryProvider;

  public MusicPlayerActivityInjector(Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider,
      Provider<VideoPresenter> factoryProvider) {
    this.coreActivityDelegateFactoryProvider = coreActivityDelegateFactoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MusicPlayerActivity> create(Provider<CoreActivityDelegate.CoreActivityDelegateFactory> coreActivityDelegateFactoryProvider,
      Provider<VideoPresenter> factoryProvider) {
    return new MusicPlayerActivityInjector(coreActivityDelegateFactoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MusicPlayerActivity instance) {
    // The shared PresenterInjector step with the delegate factory runs first, and only then does
    // injectFactory set this activity's presenter field.
    PresenterInjector.injectPresenter(instance, coreActivityDelegateFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Despite its name, injectFactory assigns the VideoPresenter itself, not a factory, to the
   * presenter field; nothing is checked for null.
   */
  public static void injectFactory(MusicPlayerActivity instance, VideoPresenter factory) {
    instance.presenter = factory;
  }
}
