/*
 * Supplies a BasketInfoCellMapper by resolving a single Function1 and passing it to
 * BasketViewModelFactory.createExtraInfoClickProvider. Each get() resolves the Function1 again,
 * and provideInstance rejects a null result.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.ExtraInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import payment.basket.infocell.BasketInfoCellMapper;
import payment.basket.infocell.ExtraInfoClickHandler;

import javax.inject.Provider;

/**
 * Builds BasketInfoCellMapper from the ExtraInfo-to-ExtraInfoClickHandler Function1 that
 * ExtraInfoFactory yields, not from the ClickAction variant used under app.payment.
 */
public final class BasketCellDataFactory implements Factory<BasketInfoCellMapper> {

    /**
     * Its key is the Function1 type yielding ExtraInfoClickHandler, the same type ExtraInfoFactory
     * produces.
     */
    private final Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoProvider;

    public BasketCellDataFactory(Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoProvider) {
        this.extraInfoProvider = extraInfoProvider;
    }

    public static BasketCellDataFactory create(Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoProvider) {
        return new BasketCellDataFactory(extraInfoProvider);
    }

    public static BasketInfoCellMapper provideInstance(Function1<ExtraInfo, ExtraInfoClickHandler> extraInfoProvider) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // mapper.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createExtraInfoClickProvider(extraInfoProvider));
    }

    @Override
    public BasketInfoCellMapper get() {
        return provideInstance(extraInfoProvider.get());
    }
}
