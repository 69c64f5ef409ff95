/*
 * Builds the TextFullWidthCellMapper from a function converting TextFullWidthCellDataDto into
 * TextFullWidthData. get() resolves that function, and provideTextFullWidthCell passes it to
 * BasketViewModelFactory.INSTANCE.createTextFullWidthCell. If the module returns null, it throws
 * NullPointerException.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDataDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.cells.TextFullWidthData;

import javax.inject.Provider;

import app.feed.cell.TextFullWidthCellMapper;

public final class TextFullWidthCellFactory implements Factory<TextFullWidthCellMapper> {
    /**
     * Named presenterProvider, but it holds the DTO-to-data function that is the only module
     * argument.
     */
    private final Provider<Function1<TextFullWidthCellDataDto, TextFullWidthData>> presenterProvider;

    public TextFullWidthCellFactory(Provider<Function1<TextFullWidthCellDataDto, TextFullWidthData>> provider) {
        this.presenterProvider = provider;
    }

    public static TextFullWidthCellFactory create(Provider<Function1<TextFullWidthCellDataDto, TextFullWidthData>> provider) {
        return new TextFullWidthCellFactory(provider);
    }

    public static TextFullWidthCellMapper provideTextFullWidthCell(Function1<TextFullWidthCellDataDto, TextFullWidthData> function1) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createTextFullWidthCell(function1));
    }

    @Override
    public TextFullWidthCellMapper get() {
        return provideTextFullWidthCell(this.presenterProvider.get());
    }
}
