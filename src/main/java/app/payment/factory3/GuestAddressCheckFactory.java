/*
 * Supplies a boxed Boolean that GuestAddressModule computes from a GuestAddressFragment, which is
 * fetched anew on every call.
 */
package app.payment.factory3;

import com.v2.payment.guest.GuestAddressFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestAddressCheckFactory implements Factory<Boolean> {
    private final GuestAddressModule module;
    private final Provider<GuestAddressFragment> fragmentProvider;

    public GuestAddressCheckFactory(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider) {
        super();
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static GuestAddressCheckFactory create(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider) {
        return new GuestAddressCheckFactory(module, fragmentProvider);
    }

    /**
     * No null check is needed here, unlike in the module's object-returning methods, because the
     * result is a primitive boolean.
     */
    public static boolean provide(GuestAddressModule module, GuestAddressFragment fragment) {
        return module.provideIsNewAddress(fragment);
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf boxes the result to fit Factory<Boolean> and returns the shared
        // Boolean.TRUE or Boolean.FALSE.
        return Boolean.valueOf(GuestAddressCheckFactory.provide(this.module, this.fragmentProvider.get()));
    }
}
