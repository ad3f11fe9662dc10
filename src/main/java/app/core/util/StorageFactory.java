/*
 * Produces MealsMapPresenter instances, which take no constructor arguments. create() always
 * returns the one factory held in InstanceHolder, which is created when that class is first used.
 * Each get() builds a new presenter.
 */
package app.core.util;

public final class StorageFactory implements dagger.internal.Factory<MealsMapPresenter> {

    private static final class InstanceHolder {
        private static final StorageFactory INSTANCE = new StorageFactory();
    }

    public static StorageFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MealsMapPresenter newInstance() {
        return new MealsMapPresenter();
    }

    @Override
    public MealsMapPresenter get() {
        return newInstance();
    }
}
