package app.elsaren.qrcode;

import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment;
import dagger.MembersInjector;
import meals.elsaren.ElsaRenViewModelFactory;

public final class ElsaRenQrCodeInjector implements MembersInjector<ElsaRenQrCodeFragment> {
    /**
     * Writes elsaRenQrCodeViewModelFactory directly from another package, so that field must
     * stay public.
     */
    public static void injectSession(ElsaRenQrCodeFragment elsaRenQrCodeFragment, ElsaRenViewModelFactory elsaRenViewModelFactory) {
        elsaRenQrCodeFragment.elsaRenQrCodeViewModelFactory = elsaRenViewModelFactory;
    }
}
