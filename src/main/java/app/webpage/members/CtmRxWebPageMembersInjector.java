/*
 * Sets two fields on a CtmRxWebPage through static methods. injectWebClient writes an
 * EnvironmentResolver into environmentValueMapper, and injectWebDelegate writes a
 * WebPageErrorReporter into webPageLogger. The method and parameter names differ from the field
 * names they fill, so go by the field assignments.
 */
package app.webpage.members;

import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage;

import dagger.MembersInjector;

import environment.EnvironmentResolver;

public final class CtmRxWebPageMembersInjector implements MembersInjector<CtmRxWebPage> {

    public static void injectWebClient(
            CtmRxWebPage instance,
            EnvironmentResolver webClient) {
        instance.environmentValueMapper = webClient;
    }

    public static void injectWebDelegate(
            CtmRxWebPage instance,
            WebPageErrorReporter webDelegate) {
        instance.webPageLogger = webDelegate;
    }

    // The fields are set through the static inject methods.
    @Override
    public void injectMembers(CtmRxWebPage instance) {
    }
}
