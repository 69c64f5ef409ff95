/*
 * Supplies a MasterPassManager built from a context and a token use case, and reports whether
 * AppConfig has Masterpass turned on.
 */
package app.masterpass6

import android.content.Context
import app.config.features.AppConfig
import app.masterpass2.FetchMasterpassTokenUseCase
import app.masterpass3.MasterPassManager

class MasterpassModule {
    fun createMasterpassViewModel(
        context: Context,
        masterpassExpireTokenUseCase: FetchMasterpassTokenUseCase
    ): MasterPassManager =
        MasterPassManager(context, masterpassExpireTokenUseCase)

    fun isMasterpassEnabled(): Boolean =
        AppConfig.isMasterpassEnabled()

    companion object
}
