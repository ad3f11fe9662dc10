package app.magiclink;

import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity;

import dagger.MembersInjector;

public final class MagicLinkActivityMembersInjector implements MembersInjector<MagicLinkActivity> {
    public static void injectNetworkInformationProvider(
            MagicLinkActivity instance,
            NetworkInformationProvider networkInformationProvider
    ) {
        instance.networkInformationProvider = networkInformationProvider;
    }

    /**
     * Although the parameter is called navigator, this sets the presenter field. Both fields
     * written here must stay public on MagicLinkActivity, which is in another package.
     */
    public static void injectNavigator(MagicLinkActivity instance, MagicLinkPresenter navigator) {
        instance.presenter = navigator;
    }
}
