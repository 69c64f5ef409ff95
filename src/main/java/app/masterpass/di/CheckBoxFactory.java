/*
 * Supplies a CheckBox built by PaymentCardViewFactory.createCheckBox from a Context, as a Dagger
 * Factory; get() resolves the Context and delegates to the static newInstance.
 */
package app.masterpass.di;

import android.content.Context;
import android.widget.CheckBox;

public final class CheckBoxFactory implements dagger.internal.Factory<CheckBox> {
    private final PaymentCardViewFactory module;
    private final javax.inject.Provider<Context> context;

    public CheckBoxFactory(PaymentCardViewFactory module, javax.inject.Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static CheckBoxFactory create(PaymentCardViewFactory module, javax.inject.Provider<Context> context) {
        return new CheckBoxFactory(module, context);
    }

    @Override
    public CheckBox get() {
        return newInstance(this.module, this.context.get());
    }

    public static CheckBox newInstance(PaymentCardViewFactory module, Context context) {
        // If createCheckBox returns null, checkNotNullFromProvides throws instead of handing null
        // to the caller; each call builds through the module again.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createCheckBox(context));
    }
}
