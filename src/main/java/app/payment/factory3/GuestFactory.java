/*
 * Supplies a GuestAddressNavigator that GuestAddressModule derives from a GuestAddressFragment.
 * The fragment provider is asked for a value on each get() call, and that value is passed with the
 * stored module.
 */
package app.payment.factory3;

import com.v2.payment.guest.GuestAddressFragment;
import com.v2.payment.guest.GuestAddressNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFactory implements Factory<GuestAddressNavigator> {
    private final GuestAddressModule module;
    private final Provider<GuestAddressFragment> fragmentProvider;

    public GuestFactory(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider) {
        super();
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static GuestFactory create(GuestAddressModule module, Provider<GuestAddressFragment> fragmentProvider) {
        return new GuestFactory(module, fragmentProvider);
    }

    public static GuestAddressNavigator provide(GuestAddressModule module, GuestAddressFragment fragment) {
        // Preconditions.checkNotNull turns a null result from provideGuestAddressState into a
        // NullPointerException here, rather than later in the caller.
        return Preconditions.checkNotNull(module.provideGuestAddressState(fragment));
    }

    @Override
    public GuestAddressNavigator get() {
        // No caching: each call reaches the module again.
        return GuestFactory.provide(this.module, this.fragmentProvider.get());
    }
}
