/*
 * Lets consumers depend on the kotlinx CoroutineScope interface instead of
 * ApplicationCoroutineScope, and null-checks the module's result before returning it.
 */
package app.injection;

import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Maps an ApplicationCoroutineScope to the CoroutineScope type through
 * CoreModule.INSTANCE.provideCoroutineScope. Each get() passes a freshly requested scope.
 */
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * Held as a provider, so the scope is resolved only when get() runs, not when this factory is
     * constructed.
     */
    private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

    public CoroutineScopeFactory(Provider<ApplicationCoroutineScope> provider) {
        this.applicationCoroutineScopeProvider = provider;
    }

    public static CoroutineScopeFactory create(Provider<ApplicationCoroutineScope> provider) {
        return new CoroutineScopeFactory(provider);
    }

    public static CoroutineScope provideCoroutineScope(ApplicationCoroutineScope applicationCoroutineScope) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideCoroutineScope(applicationCoroutineScope));
    }

    @Override
    public CoroutineScope get() {
        return provideCoroutineScope(this.applicationCoroutineScopeProvider.get());
    }
}
