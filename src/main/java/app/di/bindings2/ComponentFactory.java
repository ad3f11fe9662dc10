package app.di.bindings2;

import android.content.Context;

import i40.e_2;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentFactory implements Factory<MockConfigLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<e_2> dispatcherProvider;

  public ComponentFactory(Provider<Context> contextProvider,
      Provider<e_2> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MockConfigLoader get() {
    // Context and e_2 are both fetched on every call; each get() yields a new MockConfigLoader.
    return provide(contextProvider.get(), dispatcherProvider.get());
  }

  public static ComponentFactory create(Provider<Context> contextProvider,
      Provider<e_2> dispatcherProvider) {
    return new ComponentFactory(contextProvider, dispatcherProvider);
  }

  // Static so a caller holding a Context and an e_2 can build the loader directly.
  public static MockConfigLoader provide(Context context, e_2 dispatcher) {
    return new MockConfigLoader(context, dispatcher);
  }
}
