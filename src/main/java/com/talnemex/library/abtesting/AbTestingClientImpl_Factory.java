/*
 * Supplies AbTestingClientImpl objects to Dagger by pulling one dependency from each of ten
 * providers and handing them to the client's constructor. The constructor and the static create
 * method only store the providers, and nothing is resolved until get() runs. get() asks every
 * provider for a value, in the same fixed order as the constructor parameters, then passes the ten
 * values to the static newInstance, which calls new AbTestingClientImpl. The factory keeps no
 * instance of its own, so each get() call builds a fresh client. Whether the use cases inside that
 * client are shared is decided by how their providers behave.
 */
package com.talnemex.library.abtesting;

import com.talnemex.library.abtesting.internal.mapper.AbTestingExceptionMapper;
import com.talnemex.library.abtesting.internal.usecase.ClearUseCase;
import com.talnemex.library.abtesting.internal.usecase.FetchMBoxesUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetAdobeTargetTntIdUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetAllTntAUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxesUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetTntAUseCase;
import com.talnemex.library.abtesting.internal.usecase.InitialiseUseCase;
import com.talnemex.library.abtesting.internal.usecase.SendNotificationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AbTestingClientImpl_Factory implements Factory<AbTestingClientImpl> {
    /**
     * Each provider field is final and set once in the constructor. The factory holds the
     * providers, not the use cases, so a use case is only obtained when get() asks for it.
     */
    private final Provider<InitialiseUseCase> initialiseUseCaseProvider;

    private final Provider<GetAdobeTargetTntIdUseCase> getAdobeTargetTntIdUseCaseProvider;

    private final Provider<GetTntAUseCase> getTntAUseCaseProvider;

    private final Provider<GetMBoxUseCase> getMBoxUseCaseProvider;

    private final Provider<GetMBoxesUseCase> getMBoxesUseCaseProvider;

    private final Provider<GetAllTntAUseCase> getAllTntAUseCaseProvider;

    private final Provider<SendNotificationUseCase> sendNotificationUseCaseProvider;

    private final Provider<FetchMBoxesUseCase> fetchMBoxesUseCaseProvider;

    private final Provider<ClearUseCase> clearUseCaseProvider;

    /**
     * The exception mapper is the tenth and last dependency, and its position matches the last
     * argument passed to the AbTestingClientImpl constructor in newInstance.
     */
    private final Provider<AbTestingExceptionMapper> exceptionMapperProvider;

    public AbTestingClientImpl_Factory(
            Provider<InitialiseUseCase> initialiseUseCaseProvider,
            Provider<GetAdobeTargetTntIdUseCase> getAdobeTargetTntIdUseCaseProvider,
            Provider<GetTntAUseCase> getTntAUseCaseProvider,
            Provider<GetMBoxUseCase> getMBoxUseCaseProvider,
            Provider<GetMBoxesUseCase> getMBoxesUseCaseProvider,
            Provider<GetAllTntAUseCase> getAllTntAUseCaseProvider,
            Provider<SendNotificationUseCase> sendNotificationUseCaseProvider,
            Provider<FetchMBoxesUseCase> fetchMBoxesUseCaseProvider,
            Provider<ClearUseCase> clearUseCaseProvider,
            Provider<AbTestingExceptionMapper> exceptionMapperProvider) {
        // Only references are copied here and no provider is called, so constructing the factory
        // does not create or touch any use case.
        this.initialiseUseCaseProvider = initialiseUseCaseProvider;
        this.getAdobeTargetTntIdUseCaseProvider = getAdobeTargetTntIdUseCaseProvider;
        this.getTntAUseCaseProvider = getTntAUseCaseProvider;
        this.getMBoxUseCaseProvider = getMBoxUseCaseProvider;
        this.getMBoxesUseCaseProvider = getMBoxesUseCaseProvider;
        this.getAllTntAUseCaseProvider = getAllTntAUseCaseProvider;
        this.sendNotificationUseCaseProvider = sendNotificationUseCaseProvider;
        this.fetchMBoxesUseCaseProvider = fetchMBoxesUseCaseProvider;
        this.clearUseCaseProvider = clearUseCaseProvider;
        this.exceptionMapperProvider = exceptionMapperProvider;
    }

    public static AbTestingClientImpl_Factory create(
            Provider<InitialiseUseCase> initialiseUseCaseProvider,
            Provider<GetAdobeTargetTntIdUseCase> getAdobeTargetTntIdUseCaseProvider,
            Provider<GetTntAUseCase> getTntAUseCaseProvider,
            Provider<GetMBoxUseCase> getMBoxUseCaseProvider,
            Provider<GetMBoxesUseCase> getMBoxesUseCaseProvider,
            Provider<GetAllTntAUseCase> getAllTntAUseCaseProvider,
            Provider<SendNotificationUseCase> sendNotificationUseCaseProvider,
            Provider<FetchMBoxesUseCase> fetchMBoxesUseCaseProvider,
            Provider<ClearUseCase> clearUseCaseProvider,
            Provider<AbTestingExceptionMapper> exceptionMapperProvider) {
        // create is a plain static alternative to the constructor and adds no checks. A null
        // provider is accepted here and only fails when get() calls it.
        return new AbTestingClientImpl_Factory(
                initialiseUseCaseProvider,
                getAdobeTargetTntIdUseCaseProvider,
                getTntAUseCaseProvider,
                getMBoxUseCaseProvider,
                getMBoxesUseCaseProvider,
                getAllTntAUseCaseProvider,
                sendNotificationUseCaseProvider,
                fetchMBoxesUseCaseProvider,
                clearUseCaseProvider,
                exceptionMapperProvider);
    }

    public static AbTestingClientImpl newInstance(
            InitialiseUseCase initialiseUseCase,
            GetAdobeTargetTntIdUseCase getAdobeTargetTntIdUseCase,
            GetTntAUseCase getTntAUseCase,
            GetMBoxUseCase getMBoxUseCase,
            GetMBoxesUseCase getMBoxesUseCase,
            GetAllTntAUseCase getAllTntAUseCase,
            SendNotificationUseCase sendNotificationUseCase,
            FetchMBoxesUseCase fetchMBoxesUseCase,
            ClearUseCase clearUseCase,
            AbTestingExceptionMapper exceptionMapper) {
        // Callers that already hold all ten dependencies can build a client here without going
        // through providers, and get() also ends up here.
        return new AbTestingClientImpl(
                initialiseUseCase,
                getAdobeTargetTntIdUseCase,
                getTntAUseCase,
                getMBoxUseCase,
                getMBoxesUseCase,
                getAllTntAUseCase,
                sendNotificationUseCase,
                fetchMBoxesUseCase,
                clearUseCase,
                exceptionMapper);
    }

    @Override
    public AbTestingClientImpl get() {
        // Java evaluates these arguments left to right, so the providers are called from
        // initialiseUseCaseProvider through to exceptionMapperProvider. If one throws, the later
        // ones are not called and no client is built.
        return newInstance(
                initialiseUseCaseProvider.get(),
                getAdobeTargetTntIdUseCaseProvider.get(),
                getTntAUseCaseProvider.get(),
                getMBoxUseCaseProvider.get(),
                getMBoxesUseCaseProvider.get(),
                getAllTntAUseCaseProvider.get(),
                sendNotificationUseCaseProvider.get(),
                fetchMBoxesUseCaseProvider.get(),
                clearUseCaseProvider.get(),
                exceptionMapperProvider.get());
    }
}
