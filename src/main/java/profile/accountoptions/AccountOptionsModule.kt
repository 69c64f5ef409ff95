/*
 * Dagger providers for the account options bottom sheet. The sheet fragment supplies a
 * GroupMenuDetail; its title resource is resolved to a String and joined with the
 * MenuItemListBuilder items into a TitledItemList, which the view model factory gets through a
 * Provider. A function is also provided that turns a deeplink string into a click handler bound to
 * the fragment and navigator.
 */
package profile.accountoptions

import app.ContextResources
import app.SingleVMViewModelFactory
import accountoptions.inject.TitledItemList
import accountoption.AccountItemOptionClickHandler
import app.deeplink.ui.DeeplinkNavigator
import app.menu.MenuItemListBuilder
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment
import com.v2.profile.menu.GroupMenuDetail
import com.v2.ui.recyclerview.CellDescription
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class AccountOptionsModule {
    @Provides
    fun createViewModelFactory(vmProvider: Provider<TitledItemList>): SingleVMViewModelFactory<TitledItemList> {
        // The Provider defers building the TitledItemList until the factory asks for one.
        return SingleVMViewModelFactory<TitledItemList>( vmProvider)
    }
    @Provides
    fun createSheetModel(title:String, items: List<CellDescription>): TitledItemList {
        return TitledItemList(title,items)
    }
    @Provides
    fun createDeeplinkMapper(fragment: AccountItemOptionsBottomSheetFragment, profileDeeplinkNavigatorResolver: DeeplinkNavigator): (String) -> AccountItemOptionClickHandler {
        // Each call builds a new handler for the given deeplink string.
        return {deeplink ->  AccountItemOptionClickHandler(fragment, deeplink, profileDeeplinkNavigatorResolver)}
    }
    @Provides
    fun getGroupMenuDetail(fragment: AccountItemOptionsBottomSheetFragment) = fragment.groupMenuDetail
    @Provides
    fun getItems(dataFactory: MenuItemListBuilder): List<CellDescription> {
        return dataFactory.buildItems()
    }
    @Provides
    fun getTitle(groupMenuDetail: GroupMenuDetail, resourceHelper: ContextResources): String {
        return resourceHelper.getString(groupMenuDetail.title)
    }
    companion object AccountOptionsCompanion
}
