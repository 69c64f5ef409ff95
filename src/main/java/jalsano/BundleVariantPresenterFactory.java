/*
 * Supplies a SingleVMViewModelFactory for BundleVariantViewModel by delegating to
 * JalsaNoModule.createViewModelFactory.
 */
package jalsano;

import app.SingleVMViewModelFactory;

import com.v2.bundlevariant.BundleVariantViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleVariantPresenterFactory implements Factory<SingleVMViewModelFactory<BundleVariantViewModel>> {

    private final JalsaNoModule factory;

    private final Provider<BundleVariantViewModel> presenterProvider;

    public BundleVariantPresenterFactory(JalsaNoModule factory,
                                         Provider<BundleVariantViewModel> presenterProvider) {
        this.factory = factory;
        this.presenterProvider = presenterProvider;
    }

    public static BundleVariantPresenterFactory create(JalsaNoModule factory,
                                                       Provider<BundleVariantViewModel> presenterProvider) {
        return new BundleVariantPresenterFactory(factory, presenterProvider);
    }

    /**
     * The Provider is passed as it is, not a resolved view model, so this method builds no
     * BundleVariantViewModel itself; when to call the provider is left to the module's method. A
     * null return from the module raises a NullPointerException.
     */
    public static SingleVMViewModelFactory<BundleVariantViewModel> newInstance(JalsaNoModule factory, Provider<BundleVariantViewModel> presenterProvider) {
        return Preconditions.checkNotNullFromProvides(factory.createViewModelFactory(presenterProvider));
    }

    /**
     * Each call asks the module again; this factory caches nothing.
     */
    @Override
    public SingleVMViewModelFactory<BundleVariantViewModel> get() {
        return newInstance(factory, presenterProvider);
    }
}
