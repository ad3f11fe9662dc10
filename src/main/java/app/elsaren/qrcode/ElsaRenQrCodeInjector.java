/*
 * Hands an ElsaRenViewModelFactory to an ElsaRenQrCodeFragment by writing it straight into
 * elsaRenQrCodeViewModelFactory when injectMembers runs.
 */
package app.elsaren.qrcode;

import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import meals.elsaren.ElsaRenViewModelFactory;

/**
 * Holds only the provider and keeps no state for any one fragment, so one injector can serve many
 * fragments.
 */
public final class ElsaRenQrCodeInjector implements MembersInjector<ElsaRenQrCodeFragment> {
    private final Provider<ElsaRenViewModelFactory> elsaRenViewModelFactoryProvider;

    public ElsaRenQrCodeInjector(Provider<ElsaRenViewModelFactory> elsaRenViewModelFactoryProvider) {
        this.elsaRenViewModelFactoryProvider = elsaRenViewModelFactoryProvider;
    }

    public static MembersInjector<ElsaRenQrCodeFragment> create(Provider<ElsaRenViewModelFactory> elsaRenViewModelFactoryProvider) {
        return new ElsaRenQrCodeInjector(elsaRenViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ElsaRenQrCodeFragment instance) {
        // The provider is called on each injection, so a fragment that is injected again gets
        // whatever the provider returns at that time, which may be a different factory.
        injectSession(instance, elsaRenViewModelFactoryProvider.get());
    }

    /**
     * Writes elsaRenQrCodeViewModelFactory directly from another package, so that field must
     * stay public.
     */
    public static void injectSession(ElsaRenQrCodeFragment elsaRenQrCodeFragment, ElsaRenViewModelFactory elsaRenViewModelFactory) {
        elsaRenQrCodeFragment.elsaRenQrCodeViewModelFactory = elsaRenViewModelFactory;
    }
}
