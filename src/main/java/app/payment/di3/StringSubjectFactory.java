/*
 * Supplies the ContentStream<String> from createErrorMessageEvent. This is the type the
 * controller, summary presenter and page factories take as their errors input.
 */
package app.payment.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;

public final class StringSubjectFactory implements Factory<ContentStream<String>> {
    private final PaymentViewModelProvider module;

    public StringSubjectFactory(PaymentViewModelProvider module) {
        this.module = module;
    }

    public static StringSubjectFactory create(PaymentViewModelProvider module) {
        return new StringSubjectFactory(module);
    }

    public static ContentStream<String> provideSubject(PaymentViewModelProvider module) {
        // A null stream from createErrorMessageEvent throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createErrorMessageEvent());
    }

    @Override
    public ContentStream<String> get() {
        // Each get() calls createErrorMessageEvent again.
        return provideSubject(module);
    }
}
