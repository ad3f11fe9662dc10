package app.account.view;

import dagger.MembersInjector;

public final class FieldMembersInjector implements MembersInjector<SendLinkFragment> {

    // Members are set through injectField; this injector has no provider of its own.
    @Override
    public void injectMembers(SendLinkFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectField(SendLinkFragment sendLinkFragment, AccountViewComponent accountViewComponent) {
        sendLinkFragment.presenter = accountViewComponent;
    }
}
