/*
 * Parameterless Dagger factory that produces the TextFullWidthCellDataDto-to-TextFullWidthData
 * mapper through BasketViewModelFactory.INSTANCE.createTextFullWidthMapper. Every caller of
 * create() shares one factory object, held in a nested class that loads lazily.
 */
package app.basket.factory;

import app.cells.TextFullWidthData;
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

public final class TextFullWidthCellFactory2 implements Factory<Function1<TextFullWidthCellDataDto, TextFullWidthData>> {

    private static final class SingletonHolder {
        private static final TextFullWidthCellFactory2 INSTANCE = new TextFullWidthCellFactory2();

        static TextFullWidthCellFactory2 getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static TextFullWidthCellFactory2 create() {
        return SingletonHolder.getInstance();
    }

    public static Function1<TextFullWidthCellDataDto, TextFullWidthData> provideTextFullWidthCell() {

        // checkNotNullFromProvides turns a null mapper into an exception at injection time,
        // instead of a later NullPointerException when a cell is mapped.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createTextFullWidthMapper());
    }

    @Override
    public Function1<TextFullWidthCellDataDto, TextFullWidthData> get() {
        return provideTextFullWidthCell();
    }
}
