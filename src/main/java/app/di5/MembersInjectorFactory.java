/*
 * Sets dependencies on the MeerkatMoviesApplication object through one static method per field.
 * Four of the five values are wrapped in dagger.Lazy, which builds its value on the first get and
 * returns that same value afterwards, so those dependencies are only created when the application
 * first reads them.
 */
package app.di5;

import app.consent4.Refreshable;
import app.ClearableKeyValueStore;
import app.contract.DomainAndUiContracts;

import com.talmetec.cinema.MeerkatMoviesApplication;

import concurrency.SchedulerProvider;

import dagger.Lazy;
import dagger.MembersInjector;

import com.google.gson.TypeAdapterFactory;

import java.util.Map;
import java.util.Set;

public final class MembersInjectorFactory implements MembersInjector<MeerkatMoviesApplication> {
  /**
   * This method does nothing, so each field stays unset unless its static inject method below is
   * called.
   */
  @Override
  public void injectMembers(MeerkatMoviesApplication instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * The map is keyed by Integer and holds DomainAndUiContracts values.
   */
  public static void injectMapLazy(MeerkatMoviesApplication instance,
      Lazy<Map<Integer, DomainAndUiContracts>> mapLazy) {
    instance.productContractMap = mapLazy;
  }

  public static void injectSettingsLazy(MeerkatMoviesApplication instance,
      Lazy<SchedulerProvider> settingsLazy) {
    instance.schedulersProvider = settingsLazy;
  }

  /**
   * The only field set here with a ready object rather than a Lazy, so the Refreshable must exist
   * before injection.
   */
  public static void injectField(MeerkatMoviesApplication instance,
      Refreshable field) {
    instance.swrvePushInitialiser = field;
  }

  public static void injectSetLazy(MeerkatMoviesApplication instance,
      Lazy<Set<TypeAdapterFactory>> setLazy) {
    instance.typeAdapterFactorySet = setLazy;
  }

  public static void injectCacheLazy(MeerkatMoviesApplication instance,
      Lazy<ClearableKeyValueStore> lazy) {
    instance.userEncryptedPreferenceRepository = lazy;
  }
}
