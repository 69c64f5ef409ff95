package app.factory.verifybank;

import android.content.Context;

import app.DialogHelper;
import gz.d_2;
import o00.a_2;

/**
 * Builds a new VerifyBankErrorHandler on every get(). Whether it shares the view model the
 * fragment holds depends on what helperProvider returns.
 */
public final class VerifyBankErrorHandlerFactory implements d_2<VerifyBankErrorHandler> {
    private final a_2<Context> contextProvider;

    private final a_2<DialogHelper> presenterProvider;

    private final a_2<VerifyBankViewModel> helperProvider;

    public VerifyBankErrorHandlerFactory(a_2<Context> contextProvider, a_2<DialogHelper> presenterProvider, a_2<VerifyBankViewModel> helperProvider) {
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static VerifyBankErrorHandlerFactory create(a_2<Context> contextProvider, a_2<DialogHelper> presenterProvider, a_2<VerifyBankViewModel> helperProvider) {
        return new VerifyBankErrorHandlerFactory(contextProvider, presenterProvider, helperProvider);
    }

    public static VerifyBankErrorHandler newInstance(Context contextProvider, DialogHelper presenterProvider, VerifyBankViewModel helperProvider) {
        return new VerifyBankErrorHandler(contextProvider, presenterProvider, helperProvider);
    }

    @Override
    public VerifyBankErrorHandler get() {
        // Arguments go in constructor order: Context, DialogHelper, VerifyBankViewModel.
        return newInstance(contextProvider.get(), presenterProvider.get(), helperProvider.get());
    }
}
