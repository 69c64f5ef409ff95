package app.basket.factory;

import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDataDto;

import kotlin.jvm.functions.Function1;

import app.feed.cell.InfoHeaderCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.header.InfoHeaderData;

import javax.inject.Provider;

/**
 * Wraps a Function1 from InfoHeaderCellDataDto to InfoHeaderData into an InfoHeaderCellMapper. The
 * inner mapper is read on each get(), so every cell mapper receives whatever that provider returns
 * at that moment.
 */
public final class InfoHeaderCellFactory implements Factory<InfoHeaderCellMapper> {

    private final Provider<Function1<InfoHeaderCellDataDto, InfoHeaderData>> cellDataProvider;

    public InfoHeaderCellFactory(Provider<Function1<InfoHeaderCellDataDto, InfoHeaderData>> cellDataProvider) {
        this.cellDataProvider = cellDataProvider;
    }

    public static InfoHeaderCellFactory create(Provider<Function1<InfoHeaderCellDataDto, InfoHeaderData>> cellDataProvider) {
        return new InfoHeaderCellFactory(cellDataProvider);
    }

    public static InfoHeaderCellMapper provideInstance(Function1<InfoHeaderCellDataDto, InfoHeaderData> cellDataProvider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createInfoHeaderCell(cellDataProvider));
    }

    @Override
    public InfoHeaderCellMapper get() {
        return provideInstance(cellDataProvider.get());
    }
}
