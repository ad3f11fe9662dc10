/*
 * Hands out a new CommonConfigFactory on each get or provideConfig call; it needs no inputs.
 */
package app.config2;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<CommonConfigFactory> {

    public static ConfigProvider getInstance() {
        return ConfigHolder.getInstance();
    }

    public static CommonConfigFactory provideConfig() {
        return new CommonConfigFactory();
    }

    @Override
    public CommonConfigFactory get() {
        return provideConfig();
    }

    /**
     * The JVM initializes this class once, on the first getInstance call, so every caller shares
     * one ConfigProvider.
     */
    private static final class ConfigHolder {

        private static final ConfigProvider INSTANCE = new ConfigProvider();

        static ConfigProvider getInstance() {
            return INSTANCE;
        }
    }
}
