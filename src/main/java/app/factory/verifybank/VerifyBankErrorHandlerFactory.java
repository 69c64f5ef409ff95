/*
 * Creates a VerifyBankErrorHandler from an Android Context, a DialogHelper and a
 * VerifyBankViewModel. get() resolves each from its provider and passes it, in that order, to the
 * constructor, with no later injection.
 */
package app.factory.verifybank;

import android.content.Context;

import app.DialogHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyBankErrorHandlerFactory implements Factory<VerifyBankErrorHandler> {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the DialogHelper, the second constructor argument, whatever the field name says.
     */
    private final Provider<DialogHelper> presenterProvider;

    /**
     * Supplies the VerifyBankViewModel, the third constructor argument.
     */
    private final Provider<VerifyBankViewModel> helperProvider;

    public VerifyBankErrorHandlerFactory(Provider<Context> contextProvider, Provider<DialogHelper> presenterProvider, Provider<VerifyBankViewModel> helperProvider) {
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static VerifyBankErrorHandlerFactory create(Provider<Context> contextProvider, Provider<DialogHelper> presenterProvider, Provider<VerifyBankViewModel> helperProvider) {
        return new VerifyBankErrorHandlerFactory(contextProvider, presenterProvider, helperProvider);
    }

    public static VerifyBankErrorHandler newInstance(Context contextProvider, DialogHelper presenterProvider, VerifyBankViewModel helperProvider) {
        return new VerifyBankErrorHandler(contextProvider, presenterProvider, helperProvider);
    }

    @Override
    public VerifyBankErrorHandler get() {
        // Returns a new handler on each call.
        return newInstance(contextProvider.get(), presenterProvider.get(), helperProvider.get());
    }
}
