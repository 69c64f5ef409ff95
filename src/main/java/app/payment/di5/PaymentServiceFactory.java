/*
 * Builds a BasketDialogHelper as a Dagger factory from a context, a dialog helper and context
 * resources. get() resolves the three providers in that order, and provideInstance constructs a
 * new BasketDialogHelper from them on each call.
 */
package app.payment.di5;

import android.content.Context;

import app.ContextResources;
import app.DialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory<BasketDialogHelper>
{
    private final Provider<Context> context;
    
    private final Provider<DialogHelper> dialogHelper;
    
    /**
     * Supplies the ContextResources, which goes last to the BasketDialogHelper constructor.
     */
    private final Provider<ContextResources> resourceHelper;
    
    public PaymentServiceFactory(final Provider<Context> context, final Provider<DialogHelper> dialogHelper, final Provider<ContextResources> resourceHelper) {
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.resourceHelper = resourceHelper;
    }
    
    public static PaymentServiceFactory create(final Provider<Context> provider, final Provider<DialogHelper> provider2, final Provider<ContextResources> provider3) {
        return new PaymentServiceFactory(provider, provider2, provider3);
    }
    
    /**
     * Callable directly when all three values are at hand; this path skips the providers entirely.
     */
    public static BasketDialogHelper provideInstance(final Context context, final DialogHelper dialogHelper, final ContextResources contextResources) {
        return new BasketDialogHelper(context, dialogHelper, contextResources);
    }
    
    @Override
    public BasketDialogHelper get() {
        return provideInstance(this.context.get(), this.dialogHelper.get(), this.resourceHelper.get());
    }
}
