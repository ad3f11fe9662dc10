/*
 * Fills two fields of a MagicLinkActivity that already exists: networkInformationProvider and
 * presenter. injectMembers reads both stored providers and calls one static inject method per
 * field. Those static methods can also be called alone to set a single field without going through
 * the providers.
 */
package app.magiclink;

import com.talmetec.core.domain.providers.NetworkInformationProvider;
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MagicLinkActivityMembersInjector implements MembersInjector<MagicLinkActivity> {
    private final Provider<NetworkInformationProvider> networkInformationProvider;

    private final Provider<MagicLinkPresenter> navigatorProvider;

    public MagicLinkActivityMembersInjector(
            Provider<NetworkInformationProvider> networkInformationProvider,
            Provider<MagicLinkPresenter> navigatorProvider
    ) {
        this.networkInformationProvider = networkInformationProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<MagicLinkActivity> create(
            Provider<NetworkInformationProvider> networkInformationProvider,
            Provider<MagicLinkPresenter> navigatorProvider
    ) {
        return new MagicLinkActivityMembersInjector(networkInformationProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(MagicLinkActivity instance) {
        injectNetworkInformationProvider(instance, networkInformationProvider.get());
        // The network information field is set before the presenter. If the navigator provider
        // throws, the activity is left with only the first field set.
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectNetworkInformationProvider(
            MagicLinkActivity instance,
            NetworkInformationProvider networkInformationProvider
    ) {
        instance.networkInformationProvider = networkInformationProvider;
    }

    public static void injectNavigator(MagicLinkActivity instance, MagicLinkPresenter navigator) {
        // The parameter named navigator holds a MagicLinkPresenter and is stored in the activity's
        // presenter field.
        instance.presenter = navigator;
    }
}
