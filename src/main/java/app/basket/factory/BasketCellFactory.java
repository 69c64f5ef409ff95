/*
 * Supplies the mapper from CombinedStatusTextCellDataDto to CombinedStatusTextData by calling
 * BasketViewModelFactory.createCombinedStatusTextMapper, which takes no inputs. The factory holds
 * no state, so one shared instance is reached through instance(). get() still calls the module
 * each time, so the Function1 itself is not cached here.
 */
package app.basket.factory;

import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto;

import kotlin.jvm.functions.Function1;

import app.cells.CombinedStatusTextData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketCellFactory implements Factory<Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData>> {
    @Override
    public Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData> get() {
        return provideInstance();
    }

    public static BasketCellFactory instance() {
        return InstanceHolder.get();
    }

    public static Function1<CombinedStatusTextCellDataDto, CombinedStatusTextData> provideInstance() {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCombinedStatusTextMapper());
    }

    /**
     * Holder idiom: the JVM creates instance only when InstanceHolder is first touched by
     * instance(). Class initialisation runs once even if several threads call at the same moment.
     */
    private static final class InstanceHolder {
        private static final BasketCellFactory instance = new BasketCellFactory();

        static BasketCellFactory get() {
            return instance;
        }
    }
}
