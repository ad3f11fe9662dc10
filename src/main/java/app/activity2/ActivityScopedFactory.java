/*
 * Yields HomeWidgets from HomeModule.provideHomeData, asking both providers for the current
 * Activity and UiContractsHolder on every get call. Nothing is stored between calls, so any reuse
 * of the result depends on how this factory is wrapped.
 */
package app.activity2;

import android.app.Activity;

import app.core.wiring.UiContractsHolder;
import home.di.HomeWidgets;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityScopedFactory implements Factory<HomeWidgets> {
    private final Provider<Activity> activityProvider;
    private final Provider<UiContractsHolder> helperProvider;
    private final HomeModule module;

    public ActivityScopedFactory(HomeModule homeModule, Provider<Activity> provider, Provider<UiContractsHolder> provider2) {
        this.module = homeModule;
        this.activityProvider = provider;
        this.helperProvider = provider2;
    }

    public static ActivityScopedFactory create(HomeModule homeModule, Provider<Activity> provider, Provider<UiContractsHolder> provider2) {
        return new ActivityScopedFactory(homeModule, provider, provider2);
    }

    public static HomeWidgets provideInstance(HomeModule homeModule, Activity activity, UiContractsHolder uiContractsHolder) {
        // A null from provideHomeData becomes a NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(homeModule.provideHomeData(activity, uiContractsHolder));
    }

    @Override
    public HomeWidgets get() {
        // The activity provider is called before the holder provider, in the same order as the
        // provideHomeData parameters.
        return provideInstance(this.module, this.activityProvider.get(), this.helperProvider.get());
    }
}
