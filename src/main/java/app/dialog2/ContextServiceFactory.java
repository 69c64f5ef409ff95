/*
 * Dagger factory that builds an ErrorMessageObserver from an application Context and a
 * DialogHelper. The constructor and create only keep the two providers. Each get() asks both
 * providers for a value and passes them to newInstance, so every call constructs a new observer
 * with the Context first and the DialogHelper second.
 */
package app.dialog2;

import android.content.Context;

import app.DialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ErrorMessageObserver> {

    private final Provider<Context> contextProvider;
    private final Provider<DialogHelper> serviceProvider;

    public ContextServiceFactory(Provider<Context> contextProvider, Provider<DialogHelper> serviceProvider) {

        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ContextServiceFactory create(Provider<Context> contextProvider, Provider<DialogHelper> serviceProvider) {

        return new ContextServiceFactory(contextProvider, serviceProvider);
    }

    public static ErrorMessageObserver newInstance(Context appContext, DialogHelper dialogHelper) {
        return new ErrorMessageObserver(appContext, dialogHelper);
    }

    @Override
    public ErrorMessageObserver get() {
        return newInstance(contextProvider.get(), serviceProvider.get());
    }
}
