/*
 * Dagger factory with no inputs that supplies the MineNorInfoCellDataDto-to-MineNorInfoData
 * function from BasketViewModelFactory.INSTANCE.createMineNorInfoMapper, null-checked by
 * checkNotNullFromProvides.
 */
package app.basket.factory;

import app.minenor.MineNorInfoData;
import com.v2.payment.basket.model.MineNorInfoCellDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

public final class MineNorInfoCellFactory implements
        Factory<Function1<MineNorInfoCellDataDto, MineNorInfoData>> {

    /**
     * The holder class is initialized only when getInstance first runs, so the single factory is
     * created lazily and exactly once.
     */
    private static final class SingletonHolder {
        private static final MineNorInfoCellFactory INSTANCE = new MineNorInfoCellFactory();

        static MineNorInfoCellFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static MineNorInfoCellFactory create() {
        return SingletonHolder.getInstance();
    }

    public static Function1<MineNorInfoCellDataDto, MineNorInfoData> provideMineNorInfo() {

        return Preconditions.checkNotNullFromProvides(
                BasketViewModelFactory.INSTANCE.createMineNorInfoMapper());
    }

    @Override
    public Function1<MineNorInfoCellDataDto, MineNorInfoData> get() {
        // Delegates to the static method, so injected callers and direct callers share one path.
        return provideMineNorInfo();
    }
}
