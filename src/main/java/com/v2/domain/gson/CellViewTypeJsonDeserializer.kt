/*
 * Turns one JSON cell object into the concrete BaseCellDto subclass named by its "type" string.
 * deserialize reads "type", picks a class in a single when block, and passes the whole element to
 * the gson field, which parses it as that class. The gson field is lateinit and must be assigned
 * after construction and before Gson first calls deserialize. Types that are not listed yield null
 * instead of an error.
 */
package com.v2.domain.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.valdevan.ValdeVanCellDto
import com.obvevex.connection.responseclasses.home.dto.grid.GridCellDto
import com.obvevex.connection.responseclasses.home.dto.header.HeaderCellDto
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDto
import com.obvevex.connection.responseclasses.home.dto.headerwithimage.HeaderWithImageCellDto
import com.obvevex.connection.responseclasses.home.dto.highlight.HighlightCellDto
import com.obvevex.connection.responseclasses.home.dto.image.ImageCellDto
import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import com.obvevex.connection.responseclasses.home.dto.inline.InlineCellDto
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDto
import com.obvevex.connection.responseclasses.home.dto.lifestyle.LifestyleCellDto
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.obvevex.connection.responseclasses.home.dto.product.reviewable.ReviewableProductCellDto
import com.obvevex.connection.responseclasses.home.dto.product.stretched.RenleRaCellDto
import com.obvevex.connection.responseclasses.home.dto.roller.RollerCellDto
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDto
import com.obvevex.connection.responseclasses.home.dto.showcase.ShowCaseCellDto
import com.obvevex.connection.responseclasses.home.dto.slider.SliderCellDto
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.obvevex.connection.responseclasses.home.dto.story.BelleRiaDto
import com.obvevex.connection.responseclasses.home.dto.story.StoryV2CellDto
import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDto
import com.obvevex.connection.responseclasses.home.dto.text.TextFullWidthCellDto
import com.v2.campaign.model.JalvaNexCellDto
import com.v2.campaign.model.CampaignEmptyCellDto
import com.v2.campaign.model.CampaignPersonalAuthCellDto
import com.v2.campaign.model.CampaignProductCellDto
import com.v2.campaign.model.CampaignRemainTimerBannerCellDto
import com.v2.payment.basket.model.BasketAlternativeSellerProductCellDto
import com.v2.payment.basket.model.BasketBundleProductCellDto
import com.v2.payment.basket.model.BasketCampaignCellDto
import com.v2.payment.basket.model.BasketEmptyStateCellDto
import com.v2.payment.basket.model.BasketInfoCellDto
import com.v2.payment.basket.model.BasketProductCellDto
import com.v2.payment.basket.model.CymeDexDto
import com.v2.payment.basket.model.BasketSellerCellDto
import com.v2.payment.basket.model.MineNorInfoCellDto
import com.v2.payment.basket.model.PromotionCellDto
import com.v2.payment.basket.model.PromotionInfoCellDto

import java.lang.reflect.Type

class CellViewTypeJsonDeserializer : JsonDeserializer<BaseCellDto> {

    /**
     * A null return is kept by Gson as the value, so a list of cells can contain null entries
     * wherever the server sent a type this table does not list.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): BaseCellDto? {
        val value: Class<out BaseCellDto>?
        val jsonObject = json.asJsonObject
        // asJsonObject throws if the element is not a JSON object. A missing "type" key gives null
        // here, so asString throws instead of falling through to the null result.
        val type: String = jsonObject.get("type").asString

        // Matching is exact and case-sensitive: {"type":"Grid"} selects GridCellDto, while "grid"
        // or "GRID" reach else and return null. Similar names are separate entries, so "Story"
        // gives BelleRiaDto and "StoryV2" gives StoryV2CellDto, and "Info" and "InfoHeader" map to
        // unrelated classes. Adding a cell takes one new branch here plus its import.
        value = when (type) {
            "BasketCampaign" -> BasketCampaignCellDto::class.java
            "BasketProduct" -> BasketProductCellDto::class.java
            "CymeDex" -> CymeDexDto::class.java
            "SellerHeader" -> BasketSellerCellDto::class.java
            "Info" -> BasketInfoCellDto::class.java
            "EmptyBasket" -> BasketEmptyStateCellDto::class.java
            "BundleProduct" -> BasketBundleProductCellDto::class.java
            "MineNorInfo" -> MineNorInfoCellDto::class.java
            "Promotion" -> PromotionCellDto::class.java
            "PromotionInfo" -> PromotionInfoCellDto::class.java
            "SoldOutProductRecommendation" -> BasketAlternativeSellerProductCellDto::class.java
            "GiftCheque" -> JalvaNexCellDto::class.java
            "Empty" -> CampaignEmptyCellDto::class.java
            "Login" -> CampaignPersonalAuthCellDto::class.java
            "CountDownProduct" -> CampaignProductCellDto::class.java
            "CountDown" -> CampaignRemainTimerBannerCellDto::class.java
            "Header" -> HeaderCellDto::class.java
            "HeaderWithImage" -> HeaderWithImageCellDto::class.java
            "Highlight" -> HighlightCellDto::class.java
            "Image" -> ImageCellDto::class.java
            "Inline" -> InlineCellDto::class.java
            "KeyValue" -> KeyValueCellDto::class.java
            "Lifestyle" -> LifestyleCellDto::class.java
            "Grid" -> GridCellDto::class.java
            "Product" -> ProductCellDto::class.java
            "RenleRa" -> RenleRaCellDto::class.java
            "ReviewableProduct" -> ReviewableProductCellDto::class.java
            "Roller" -> RollerCellDto::class.java
            "FullWidthText" -> TextFullWidthCellDto::class.java
            "CombinedStatusText" -> CombinedStatusTextCellDto::class.java
            "Showcase" -> ShowCaseCellDto::class.java
            "Slider" -> SliderCellDto::class.java
            "Stack" -> StackCellDto::class.java
            "TabbedImageSlider" -> TabbedImageSliderCellDto::class.java
            "Story" -> BelleRiaDto::class.java
            "StoryV2" -> StoryV2CellDto::class.java
            "Separator" -> SeparatorCellDto::class.java
            "InfoHeader" -> InfoHeaderCellDto::class.java
            "ValdeVan" -> ValdeVanCellDto::class.java
            else -> null
        }
        if (value == null) {
            return null
        }

        // The full element, including its "type" field, goes to the separate gson field rather
        // than to context. That parse uses whatever adapters that instance has registered for the
        // chosen class.
        return gson.fromJson(json, value)

    }

    /**
     * This class never sets the field. Reading it before assignment throws
     * UninitializedPropertyAccessException, which happens on the first element with a listed type.
     */
    lateinit var gson: Gson

}
