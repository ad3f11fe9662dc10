/*
 * Builds DaysToDateCalculator objects from providers of Clock, StringResolver and
 * LocalDateFormatter, held in the fields primary, secondary and helper in that order. get reads
 * all three providers on each call and passes them to newInstance in constructor order.
 */
package app.models;

import javax.inject.Provider;

import analytics5.Clock;
import analytics5.StringResolver;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<DaysToDateCalculator> {
    private final Provider<Clock> primary;
    private final Provider<StringResolver> secondary;
    private final Provider<LocalDateFormatter> helper;

    public ModelFactory(Provider<Clock> primary, Provider<StringResolver> secondary, Provider<LocalDateFormatter> helper) {
        this.primary = primary;
        this.secondary = secondary;
        this.helper = helper;
    }

    @Override
    public DaysToDateCalculator get() {
        // No result is cached here, so every get call gives a separate calculator.
        return newInstance(this.primary.get(), this.secondary.get(), this.helper.get());
    }

    public static ModelFactory create(Provider<Clock> primary, Provider<StringResolver> secondary, Provider<LocalDateFormatter> helper) {
        return new ModelFactory(primary, secondary, helper);
    }

    public static DaysToDateCalculator newInstance(Clock primary, StringResolver secondary, LocalDateFormatter helper) {
        return new DaysToDateCalculator(primary, secondary, helper);
    }
}
