/*
 * Dagger factory that takes a mapper from CombinedStatusTextCellDataDto to CombinedStatusTextData
 * from its provider and hands it to BasketViewModelFactory.INSTANCE.createCombinedStatusTextCell,
 * which builds a CombinedStatusTextCellConverter. Each get() resolves the mapper and builds the
 * converter again.
 */
package app.basket.factory;

import app.cells.CombinedStatusTextData;
import app.feed.cell.CombinedStatusTextCellConverter;
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class CombinedStatusTextCellFactory implements Factory<CombinedStatusTextCellConverter> {
    /**
     * The mapping function the converter is built around; it is resolved only when get() runs.
     */
    private final Provider<Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData>> cellSource;

    public CombinedStatusTextCellFactory(
            Provider<Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData>> cellSource) {
        this.cellSource = cellSource;
    }

    public static CombinedStatusTextCellFactory create(
            Provider<Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData>> cellSource) {
        return new CombinedStatusTextCellFactory(cellSource);
    }

    public static CombinedStatusTextCellConverter provideCombinedStatusText(
            Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData> cellSource) {

        // Throws through checkNotNullFromProvides if createCombinedStatusTextCell returns null.
        return Preconditions.checkNotNullFromProvides(
                BasketViewModelFactory.INSTANCE.createCombinedStatusTextCell(cellSource));
    }

    @Override
    public CombinedStatusTextCellConverter get() {
        return provideCombinedStatusText(cellSource.get());
    }
}
