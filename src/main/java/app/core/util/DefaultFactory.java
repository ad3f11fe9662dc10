/*
 * Supplies BuildTypeProvider instances with no inputs. The class loader creates the single factory
 * once, on first access to InstanceHolder, and create() returns it. Each get() still constructs a
 * new BuildTypeProvider.
 */
package app.core.util;

public final class DefaultFactory implements dagger.internal.Factory<BuildTypeProvider> {

    private static final class InstanceHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    public static DefaultFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuildTypeProvider newInstance() {
        return new BuildTypeProvider();
    }

    @Override
    public BuildTypeProvider get() {
        return newInstance();
    }
}
