/*
 * Wraps a Provider of UserSessionObserver, and on each get() builds a new PostStartupRouter from
 * one observer fetched from it. newInstance does the same for a caller that already holds an
 * observer.
 */
package app.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account4.UserSessionObserver;

public final class ServiceFactory implements Factory<PostStartupRouter> {
    private final Provider<UserSessionObserver> repositoryProvider;

    public ServiceFactory(Provider<UserSessionObserver> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(Provider<UserSessionObserver> repositoryProvider) {
        return new ServiceFactory(repositoryProvider);
    }

    public static PostStartupRouter newInstance(UserSessionObserver repositoryProvider) {
        return new PostStartupRouter(repositoryProvider);
    }

    @Override
    public PostStartupRouter get() {
        return newInstance(repositoryProvider.get());
    }
}
