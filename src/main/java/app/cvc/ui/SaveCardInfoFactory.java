package app.cvc.ui;

import android.content.Context;

import app.DialogHelper;

import gz.d_2;

import o00.a_2;

/**
 * Returns a new InfoDialogHandler on each get(). DialogHelper comes before Context here, in the
 * order the handler's constructor takes them.
 */
public final class SaveCardInfoFactory implements d_2<InfoDialogHandler> {
    private final a_2<DialogHelper> dialogHelperProvider;

    private final a_2<Context> contextProvider;

    public SaveCardInfoFactory(a_2<DialogHelper> dialogHelper, a_2<Context> context) {
        this.dialogHelperProvider = dialogHelper;
        this.contextProvider = context;
    }

    public static SaveCardInfoFactory create(a_2<DialogHelper> dialogHelper, a_2<Context> context) {
        return new SaveCardInfoFactory(dialogHelper, context);
    }

    public static InfoDialogHandler newInstance(DialogHelper dialogHelper, Context context) {
        return new InfoDialogHandler(dialogHelper, context);
    }

    @Override
    public InfoDialogHandler get() {
        // Both values are obtained at call time.
        return newInstance(dialogHelperProvider.get(), contextProvider.get());
    }
}
