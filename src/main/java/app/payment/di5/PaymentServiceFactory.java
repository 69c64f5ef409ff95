package app.payment.di5;

import android.content.Context;

import app.ContextResources;
import app.DialogHelper;

import gz.d_2;

import o00.a_2;

/**
 * Supplies a BasketDialogHelper. Each get() makes a new one from the current context, dialog
 * helper and resources.
 */
public final class PaymentServiceFactory implements d_2<BasketDialogHelper>
{
    private final a_2<Context> context;
    
    private final a_2<DialogHelper> dialogHelper;
    
    private final a_2<ContextResources> resourceHelper;
    
    public PaymentServiceFactory(final a_2<Context> context, final a_2<DialogHelper> dialogHelper, final a_2<ContextResources> resourceHelper) {
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.resourceHelper = resourceHelper;
    }
    
    public static PaymentServiceFactory create(final a_2<Context> provider, final a_2<DialogHelper> provider2, final a_2<ContextResources> provider3) {
        return new PaymentServiceFactory(provider, provider2, provider3);
    }
    
    public static BasketDialogHelper provideInstance(final Context context, final DialogHelper dialogHelper, final ContextResources contextResources) {
        return new BasketDialogHelper(context, dialogHelper, contextResources);
    }
    
    @Override
    public BasketDialogHelper get() {
        // Argument order must match the BasketDialogHelper constructor: context, dialog helper,
        // resources.
        return provideInstance(this.context.get(), this.dialogHelper.get(), this.resourceHelper.get());
    }
}
