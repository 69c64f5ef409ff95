package app.masterpass.di;

import textfilter.NonLetterFilter;

public final class ServiceFactory implements dagger.internal.Factory<NonLetterFilter> {
    private final PaymentCardViewFactory module;

    public ServiceFactory(PaymentCardViewFactory module) {
        this.module = module;
    }

    public static ServiceFactory create(PaymentCardViewFactory module) {
        return new ServiceFactory(module);
    }

    @Override
    public NonLetterFilter get() {
        return newInstance(this.module);
    }

    public static NonLetterFilter newInstance(PaymentCardViewFactory module) {
        // Each get() asks the module again and passes the result through Preconditions.checkNotNullFromProvides; no value is
        // kept here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSecurityObject());
    }
}
