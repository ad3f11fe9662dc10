package app.deeplink2;

import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;

import dagger.MembersInjector;

public final class DeepLinkActivityInjector implements MembersInjector<DeepLinkActivity> {
    public static void injectRoute(DeepLinkActivity deepLinkActivity, DeepLinkController.Factory factory) {
        deepLinkActivity.controllerFactory = factory;
    }
}
