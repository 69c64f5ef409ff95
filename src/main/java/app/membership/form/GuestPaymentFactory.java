package app.membership.form;

import android.content.Context;

import androidx.lifecycle.y_2;

import app.DialogHelper;
import app.NavigationManager;

import com.v2.payment.guest.GuestAddressForm;

import gz.d_2;

import o00.a_2;

/**
 * Supplies a KvvkContractDialogHandler. The ggFragmentManager field holds the NavigationManager
 * passed last to the constructor.
 */
public final class GuestPaymentFactory implements d_2<KvvkContractDialogHandler>
{
    private final a_2<GuestAddressForm> guestAddressForm;
    
    private final a_2<Context> context;
    
    private final a_2<DialogHelper> dialogHelper;
    
    private final a_2<y_2<Boolean>> checkedKvvk;
    
    private final a_2<NavigationManager> ggFragmentManager;
    
    public GuestPaymentFactory(final a_2<GuestAddressForm> guestAddressForm, final a_2<Context> context, final a_2<DialogHelper> dialogHelper, final a_2<y_2<Boolean>> checkedKvvk, final a_2<NavigationManager> ggFragmentManager) {
        this.guestAddressForm = guestAddressForm;
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.checkedKvvk = checkedKvvk;
        this.ggFragmentManager = ggFragmentManager;
    }
    
    public static GuestPaymentFactory create(final a_2<GuestAddressForm> provider, final a_2<Context> provider2, final a_2<DialogHelper> provider3, final a_2<y_2<Boolean>> provider4, final a_2<NavigationManager> provider5) {
        return new GuestPaymentFactory(provider, provider2, provider3, provider4, provider5);
    }
    
    /**
     * The handler receives the form, context, dialog helper, checked flag and NavigationManager in
     * that order. A new handler is made per get().
     */
    public static KvvkContractDialogHandler provideInstance(final GuestAddressForm guestAddressForm, final Context context, final DialogHelper dialogHelper, final y_2<Boolean> checkedKvvk, final NavigationManager navigationManager) {
        return new KvvkContractDialogHandler(guestAddressForm, context, dialogHelper, checkedKvvk, navigationManager);
    }
    
    @Override
    public KvvkContractDialogHandler get() {
        return provideInstance(this.guestAddressForm.get(), this.context.get(), this.dialogHelper.get(), this.checkedKvvk.get(), this.ggFragmentManager.get());
    }
}
