/*
 * Creates the CellComponentProviderImpl by handing an Android Context, the PaymentFragment,
 * ContextResources and a BasketInfoCellMapper to PaymentDependencies.createDependencies. The
 * mapper arrives through its own provider and is resolved before createDependencies runs. get
 * resolves all four providers and delegates to provideInstance.
 */
package app.payment.di4;

import android.content.Context;

import app.ContextResources;

import com.v2.payment.v2.PaymentFragment;

import home2.CellComponentProviderImpl;

import payment.basket.infocell.BasketInfoCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModuleHelperFactory implements Factory<CellComponentProviderImpl> {
    private final PaymentDependencies dependencies;
    private final Provider<Context> context;
    private final Provider<PaymentFragment> fragment;
    private final Provider<ContextResources> contextResources;
    /**
     * Its output type is the one PaymentModuleBasketFactory produces. It is resolved last in get.
     */
    private final Provider<BasketInfoCellMapper> basketInfoCellMapper;

    public PaymentModuleHelperFactory(PaymentDependencies dependencies2, Provider<Context> context2, Provider<PaymentFragment> fragment2, Provider<ContextResources> contextResources2, Provider<BasketInfoCellMapper> basketInfoCellMapper2) {
        this.dependencies = dependencies2;
        this.context = context2;
        this.fragment = fragment2;
        this.contextResources = contextResources2;
        this.basketInfoCellMapper = basketInfoCellMapper2;
    }

    public static PaymentModuleHelperFactory create(PaymentDependencies dependencies2, Provider<Context> context2, Provider<PaymentFragment> fragment2, Provider<ContextResources> contextResources2, Provider<BasketInfoCellMapper> basketInfoCellMapper2) {
        return new PaymentModuleHelperFactory(dependencies2, context2, fragment2, contextResources2, basketInfoCellMapper2);
    }

    public static CellComponentProviderImpl provideInstance(PaymentDependencies dependencies2, Context context2, PaymentFragment fragment2, ContextResources contextResources2, BasketInfoCellMapper basketInfoCellMapper2) {
        // The argument order to createDependencies is context, fragment, resources, mapper.
        // checkNotNullFromProvides turns a null return into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(dependencies2.createDependencies(context2, fragment2, contextResources2, basketInfoCellMapper2));
    }

    @Override
    public CellComponentProviderImpl get() {
        // Each get calls all four providers in field order, left to right. A provider that throws
        // stops the ones after it from being called.
        return provideInstance(this.dependencies, this.context.get(), this.fragment.get(), this.contextResources.get(), this.basketInfoCellMapper.get());
    }
}
