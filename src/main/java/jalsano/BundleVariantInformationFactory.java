/*
 * Supplies a JalsaNoInformation by asking a JalsaNoModule to derive it from a
 * JalsaNoSelectionBottomSheetFragment. The module is held directly and reused across calls. The
 * fragment is resolved through its Provider on each get(), so every call reads from whichever
 * fragment that provider returns.
 */
package jalsano;

import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment;
import com.v2.payment.basket.model.JalsaNoInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleVariantInformationFactory implements Factory<JalsaNoInformation> {

    private final JalsaNoModule factory;

    private final Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider;

    public BundleVariantInformationFactory(JalsaNoModule factory,
                                           Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider) {
        this.factory = factory;
        this.fragmentProvider = fragmentProvider;
    }

    public static BundleVariantInformationFactory create(JalsaNoModule factory,
                                                         Provider<JalsaNoSelectionBottomSheetFragment> fragmentProvider) {
        return new BundleVariantInformationFactory(factory, fragmentProvider);
    }

    /**
     * Throws a NullPointerException if getBundleVariantInformation returns null, so a null is
     * never handed on.
     */
    public static JalsaNoInformation newInstance(JalsaNoModule factory, JalsaNoSelectionBottomSheetFragment fragment) {
        return Preconditions.checkNotNullFromProvides(factory.getBundleVariantInformation(fragment));
    }

    @Override
    public JalsaNoInformation get() {
        return newInstance(factory, fragmentProvider.get());
    }
}
