/*
 * Performs field injection on DeepLinkActivity. injectMembers resolves a
 * DeepLinkController.Factory from factoryProvider and hands it to injectRoute, which writes it
 * into the activity's deepLinkActivityDelegateFactory field.
 */
package app.deeplink2;

import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkActivityInjector implements MembersInjector<DeepLinkActivity> {
    private final Provider<DeepLinkController.Factory> factoryProvider;

    public DeepLinkActivityInjector(Provider<DeepLinkController.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<DeepLinkActivity> create(Provider<DeepLinkController.Factory> factoryProvider) {
        return new DeepLinkActivityInjector(factoryProvider);
    }

    @Override
    public void injectMembers(DeepLinkActivity instance) {
        injectRoute(instance, factoryProvider.get());
    }

    public static void injectRoute(DeepLinkActivity deepLinkActivity, DeepLinkController.Factory factory) {
        // The field is assigned directly from another class, so it must stay non-private. It holds
        // null until injectMembers has run on that activity.
        deepLinkActivity.deepLinkActivityDelegateFactory = factory;
    }
}
