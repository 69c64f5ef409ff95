/*
 * Builds an ExtraInfoDialogNavigator from an Android Context and a DialogHelper. Both are held as
 * providers and resolved only inside get(), so each call constructs a fresh navigator from
 * whatever the providers return at that moment.
 */
package app.factory.payment;

import android.content.Context;
import app.DialogHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentContextFactory implements Factory<ExtraInfoDialogNavigator> {
    private final Provider<Context> contextProvider;

    private final Provider<DialogHelper> settingsProvider;

    public PaymentContextFactory(Provider<Context> contextProvider, Provider<DialogHelper> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PaymentContextFactory create(Provider<Context> contextProvider, Provider<DialogHelper> settingsProvider) {
        return new PaymentContextFactory(contextProvider, settingsProvider);
    }

    /**
     * Takes already-resolved dependencies, letting other code build the navigator without
     * providers.
     */
    public static ExtraInfoDialogNavigator newInstance(Context context, DialogHelper settings) {
        return new ExtraInfoDialogNavigator(context, settings);
    }

    @Override
    public ExtraInfoDialogNavigator get() {
        return newInstance(contextProvider.get(), settingsProvider.get());
    }

}
