/*
 * Supplies a BundleVariantCellStyle.Provider straight from JalsaNoModule.getProvider() and takes
 * no other inputs. It has no static create method, so it is built through its constructor.
 */
package jalsano;

import com.v2.payment.basket.bottomsheet.bundle.variant.BundleVariantCellStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleVariantSelectionFactory implements Factory<BundleVariantCellStyle.Provider> {
    private final JalsaNoModule factory;

    public BundleVariantSelectionFactory(JalsaNoModule factory) {
        this.factory = factory;
    }

    @Override
    public BundleVariantCellStyle.Provider get() {
        return provideVariantSelection(factory);
    }

    /**
     * A null from the module is rejected with a NullPointerException.
     */
    public static BundleVariantCellStyle.Provider provideVariantSelection(JalsaNoModule factory) {
        return Preconditions.checkNotNullFromProvides(factory.getProvider());
    }
}
