/*
 * Supplies AdobeTargetApiConstants from ApiConstantsModule through a single factory instance.
 * create returns that instance from a holder class, and get calls the module anew on every call.
 */
package com.talnemex.library.abtesting.internal.di;

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetApiConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory implements Factory<AdobeTargetApiConstants> {
    public static ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory create() {
        return AdobeTargetApiConstantsFactoryHolder.getInstance();
    }

    public static AdobeTargetApiConstants provideAdobeTargetApiConstants() {
        return Preconditions.checkNotNullFromProvides(ApiConstantsModule.INSTANCE.provideAdobeTargetApiConstants());
    }

    @Override
    public AdobeTargetApiConstants get() {
        // Nothing is cached, and the component passes this factory unwrapped, so how many
        // constants objects exist depends on how often its caller calls get.
        return provideAdobeTargetApiConstants();
    }

    private static final class AdobeTargetApiConstantsFactoryHolder {
        /**
         * Built by the JVM on first access to the holder class, giving a lazy singleton without
         * locking.
         */
        private static final ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory INSTANCE = new ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory();

        static ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory getInstance() {
            return INSTANCE;
        }
    }
}
