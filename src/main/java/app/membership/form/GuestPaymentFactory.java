/*
 * Builds a KvvkContractDialogHandler for the guest address flow as a Dagger factory. The component
 * keeps one GuestPaymentFactory from create(). Each get() pulls five values from their providers,
 * left to right: the guest address form, the context, the dialog helper, the Boolean live data for
 * the Kvvk check and the navigation manager. It hands them to provideInstance, which passes them
 * to the handler constructor in that same order.
 */
package app.membership.form;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.DialogHelper;
import app.NavigationManager;

import com.v2.payment.guest.GuestAddressForm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPaymentFactory implements Factory<KvvkContractDialogHandler>
{
    private final Provider<GuestAddressForm> guestAddressForm;
    
    private final Provider<Context> context;
    
    private final Provider<DialogHelper> dialogHelper;
    
    /**
     * This is typed only as MutableLiveData<Boolean>, so the component decides which Boolean live
     * data arrives here. The handler receives the object this provider returns, with no wrapping.
     */
    private final Provider<MutableLiveData<Boolean>> checkedKvvk;
    
    /**
     * Despite its name, this holds a NavigationManager provider, which becomes the handler's last
     * argument.
     */
    private final Provider<NavigationManager> ggFragmentManager;
    
    public GuestPaymentFactory(final Provider<GuestAddressForm> guestAddressForm, final Provider<Context> context, final Provider<DialogHelper> dialogHelper, final Provider<MutableLiveData<Boolean>> checkedKvvk, final Provider<NavigationManager> ggFragmentManager) {
        this.guestAddressForm = guestAddressForm;
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.checkedKvvk = checkedKvvk;
        this.ggFragmentManager = ggFragmentManager;
    }
    
    public static GuestPaymentFactory create(final Provider<GuestAddressForm> provider, final Provider<Context> provider2, final Provider<DialogHelper> provider3, final Provider<MutableLiveData<Boolean>> provider4, final Provider<NavigationManager> provider5) {
        return new GuestPaymentFactory(provider, provider2, provider3, provider4, provider5);
    }
    
    public static KvvkContractDialogHandler provideInstance(final GuestAddressForm guestAddressForm, final Context context, final DialogHelper dialogHelper, final MutableLiveData<Boolean> checkedKvvk, final NavigationManager navigationManager) {
        return new KvvkContractDialogHandler(guestAddressForm, context, dialogHelper, checkedKvvk, navigationManager);
    }
    
    @Override
    public KvvkContractDialogHandler get() {
        return provideInstance(this.guestAddressForm.get(), this.context.get(), this.dialogHelper.get(), this.checkedKvvk.get(), this.ggFragmentManager.get());
    }
}
