/*
 * Supplies ErrorMessageDisplayer instances. get() pulls a Context and a DialogHelper from the
 * stored providers and passes them, in that order, to newInstance, which constructs a new
 * displayer on each call.
 */
package app.deeplink.ui;

import android.content.Context;

import app.DialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<ErrorMessageDisplayer> {
    private final Provider<Context> contextProvider;

    private final Provider<DialogHelper> dialogHelperProvider;

    public ContextFactory(Provider<Context> context, Provider<DialogHelper> dialogHelper) {
        this.contextProvider = context;
        this.dialogHelperProvider = dialogHelper;
    }

    public static ContextFactory create(Provider<Context> context, Provider<DialogHelper> dialogHelper) {
        return new ContextFactory(context, dialogHelper);
    }

    /**
     * Callers that already hold both objects can use this without providers. The argument order
     * matches the ErrorMessageDisplayer constructor: Context first.
     */
    public static ErrorMessageDisplayer newInstance(Context context, DialogHelper dialogHelper) {
        return new ErrorMessageDisplayer(context, dialogHelper);
    }

    @Override
    public ErrorMessageDisplayer get() {
        return newInstance(contextProvider.get(), dialogHelperProvider.get());
    }
}
