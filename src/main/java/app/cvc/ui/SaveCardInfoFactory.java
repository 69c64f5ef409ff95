/*
 * Builds an InfoDialogHandler from a DialogHelper and a Context. get() resolves both providers and
 * passes the values to newInstance, which calls the constructor, so each get() yields a new
 * handler.
 */
package app.cvc.ui;

import android.content.Context;

import app.DialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardInfoFactory implements Factory<InfoDialogHandler> {
    private final Provider<DialogHelper> dialogHelperProvider;

    private final Provider<Context> contextProvider;

    public SaveCardInfoFactory(Provider<DialogHelper> dialogHelper, Provider<Context> context) {
        this.dialogHelperProvider = dialogHelper;
        this.contextProvider = context;
    }

    public static SaveCardInfoFactory create(Provider<DialogHelper> dialogHelper, Provider<Context> context) {
        return new SaveCardInfoFactory(dialogHelper, context);
    }

    public static InfoDialogHandler newInstance(DialogHelper dialogHelper, Context context) {
        return new InfoDialogHandler(dialogHelper, context);
    }

    @Override
    public InfoDialogHandler get() {
        // Both providers are asked again on every call, so whether two handlers share a
        // DialogHelper depends on how that provider is bound.
        return newInstance(dialogHelperProvider.get(), contextProvider.get());
    }
}
