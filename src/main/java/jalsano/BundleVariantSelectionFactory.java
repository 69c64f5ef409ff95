package jalsano;

import com.v2.payment.basket.bottomsheet.bundle.variant.BundleVariantCellStyle;

import gz.d_2;
import dagger.internal.Preconditions;

public final class BundleVariantSelectionFactory implements d_2<BundleVariantCellStyle.Companion> {

    /**
     * Reads the cell-style companion from the given module each time this is called.
     */
    public static BundleVariantCellStyle.Companion provideVariantSelection(JalsaNoModule factory) {
        return Preconditions.checkNotNullFromProvides(factory.getProvider());
    }
}
