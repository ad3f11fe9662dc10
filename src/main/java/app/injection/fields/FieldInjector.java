/*
 * Injects a LinkWasLostPresenter into the presenter field of a LinkWasLostFragment, drawing a
 * presenter from the stored provider each time injectMembers runs.
 */
package app.injection.fields;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FieldInjector implements MembersInjector<LinkWasLostFragment> {
    private final Provider<LinkWasLostPresenter> linkWasLostPresenterProvider;

    public FieldInjector(Provider<LinkWasLostPresenter> linkWasLostPresenterProvider) {
        this.linkWasLostPresenterProvider = linkWasLostPresenterProvider;
    }

    public static MembersInjector<LinkWasLostFragment> create(Provider<LinkWasLostPresenter> linkWasLostPresenterProvider) {
        return new FieldInjector(linkWasLostPresenterProvider);
    }

    @Override
    public void injectMembers(LinkWasLostFragment instance) {
        setResponseField(instance, linkWasLostPresenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must be accessible from this package; any earlier
     * value is overwritten without checks.
     */
    public static void setResponseField(LinkWasLostFragment linkWasLostFragment, LinkWasLostPresenter linkWasLostPresenter) {
        linkWasLostFragment.presenter = linkWasLostPresenter;
    }
}
