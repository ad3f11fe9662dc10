/*
 * Dagger factory for ClickHandler. Each get() pulls the Activity and a ClickHandlerFactory from
 * their providers and passes both to provideClickHandler() on the singleton
 * ActivityProvidersModule.
 */
package melnorex;

import android.app.Activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.click.ClickHandler;

public final class ActivityDelegateFactory implements Factory<ClickHandler> {
    private final Provider<Activity> activityProvider;
    private final Provider<ClickHandler.ClickHandlerFactory> builderProvider;

    public ActivityDelegateFactory(Provider<Activity> provider,
            Provider<ClickHandler.ClickHandlerFactory> provider2) {
        this.activityProvider = provider;
        this.builderProvider = provider2;
    }

    public static ActivityDelegateFactory create(Provider<Activity> provider,
            Provider<ClickHandler.ClickHandlerFactory> provider2) {
        return new ActivityDelegateFactory(provider, provider2);
    }

    public static ClickHandler provide(Activity activity, ClickHandler.ClickHandlerFactory clickHandlerFactory) {
        // The module is reached through its static INSTANCE, so this factory holds no module
        // field. A null result throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(ActivityProvidersModule.INSTANCE.provideClickHandler(activity, clickHandlerFactory));
    }

    @Override
    public ClickHandler get() {
        return provide(this.activityProvider.get(), this.builderProvider.get());
    }
}
