/*
 * Gives back a fresh VersionedIdentityMapper from each get(); no state is kept, so a single
 * factory object is shared through getInstance().
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorFactory implements Factory<VersionedIdentityMapper> {
  @Override
  public VersionedIdentityMapper get() {
    return provide();
  }

  public static ProcessorFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionedIdentityMapper provide() {
    return new VersionedIdentityMapper();
  }

  // Created lazily on the first getInstance() call, since this class is initialised only then, and
  // only once.
  private static final class InstanceHolder {
    private static final ProcessorFactory INSTANCE = new ProcessorFactory();
  }
}
