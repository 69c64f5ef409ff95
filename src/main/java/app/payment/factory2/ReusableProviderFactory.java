/*
 * Supplies a Function0 of BasketCampaignController from CampaignModule.provideControllerCreator,
 * which takes no inputs. The factory is stateless and reached through one shared instance.
 */
package app.payment.factory2;

import kotlin.jvm.functions.Function0;

import app.basket.campaign.BasketCampaignController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReusableProviderFactory implements Factory<Function0<BasketCampaignController>> {
    @Override
    public Function0<BasketCampaignController> get() {
        return provideInstance();
    }

    public static ReusableProviderFactory instance() {
        return InstanceHolder.get();
    }

    public static Function0<BasketCampaignController> provideInstance() {
        // Returns the creator function, not a controller, so a controller is obtained only by
        // invoking the Function0. A null function is rejected.
        return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideControllerCreator());
    }

    /**
     * Holder idiom: the single factory is created when instance() first touches this class, and
     * class initialisation runs only once.
     */
    private static final class InstanceHolder {
        private static final ReusableProviderFactory instance = new ReusableProviderFactory();

        static ReusableProviderFactory get() {
            return instance;
        }
    }
}
