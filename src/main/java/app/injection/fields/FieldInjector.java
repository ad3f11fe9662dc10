package app.injection.fields;

import dagger.MembersInjector;

public final class FieldInjector implements MembersInjector<LinkWasLostFragment> {
    /**
     * Assigns the fragment's presenter field directly, so that field must remain accessible here.
     */
    public static void setResponseField(LinkWasLostFragment linkWasLostFragment, LinkWasLostPresenter linkWasLostPresenter) {
        linkWasLostFragment.presenter = linkWasLostPresenter;
    }
}
