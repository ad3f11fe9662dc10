/*
 * Fills the navigator field of an existing MusicActivity. injectMembers reads navigatorProvider
 * once and writes the value through injectNavigator, which assigns the field directly and so needs
 * it to stay non-private.
 */
package app.di.music;

import app.cinema.MoviesNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MusicMembersInjector implements MembersInjector<MusicActivity> {
  private final Provider<MoviesNavigator> navigatorProvider;

  public MusicMembersInjector(Provider<MoviesNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static void injectNavigator(MusicActivity instance, MoviesNavigator navigator) {
    instance.navigator = navigator;
  }

  public void injectMembers(MusicActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }
}
