/*
 * Exposes the PromotionViewData companion object as an injectable dependency.
 */
package app.di2

import com.v2.ui.productdetail.discount.PromotionViewData
import dagger.Module
import dagger.Provides

@Module
class PromotionModule {

    @Provides
    fun providePromotionViewData(): PromotionViewData.Companion = PromotionViewData.Companion
}
