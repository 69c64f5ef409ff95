/*
 * Converts a tabbed image slider DTO into banner slider view data. It asks the injected
 * NavigationActionFactory for one click callback per image and fills in absent optional settings.
 */
package app.di.order2

import app.ClickCallbacks
import app.home.navigation.NavigationActionFactory
import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import com.v2.ui.commoncells.slider.BannerSliderViewData
import com.v2.ui.commoncells.slider.BannerSliderViewTabInfo
import com.v2.ui.commoncells.slider.IndicatorPreference
import extensions.orFalse
import extensions.orTrue

class TabbedImageSliderMapper(bannerClickHandlerProvider: NavigationActionFactory) {

	private val clickHandlerProvider = bannerClickHandlerProvider

	fun toSliderCell(cell: TabbedImageSliderCellDto): BannerSliderViewData {
		val cellData = cell.cellData

		// Each image URL is paired with callbacks built from that image's own navigation and
		// analytic data.
		val imageInfoList: List<Pair<String, ClickCallbacks>> = cellData.imageInfoList.map {
			Pair(
				it.url,
				clickHandlerProvider.create(it.navigationData, it.analyticData)
			)
		}

		// Stays null, not empty, when the DTO has no tabs.
		val tabInfoList: List<BannerSliderViewTabInfo>? = cellData.tabInfoList?.map {
			BannerSliderViewTabInfo(it.title, it.startIndex)
		}

		// Absent indicator flags go through orFalse, the page transformer flag goes through
		// orTrue, and a null scroll interval becomes 0L.
		return BannerSliderViewData(
			imageWithViewActionHandlerList = imageInfoList,
			tabs = tabInfoList,
			ratio = cellData.ratio,
			preferences = IndicatorPreference(
				showIndicator = cellData.indicatorPreference?.showIndicator.orFalse(),
				doesShowOnOneItem = cellData.indicatorPreference?.showOnOneItem.orFalse(),
			),
			addPageTransformer = cellData.addPageTransformer.orTrue(),
			scrollInterval = cellData.scrollInterval ?: 0L
		)
	}
}
