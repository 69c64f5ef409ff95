/*
 * Supplies a new MaterialAlertDialogBuilder on the injected application Context for each request.
 */
package app.di2

import android.content.Context
import dagger.Module
import dagger.Provides
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Module
class MiscModule {

    @Provides
    fun provideTrackingHelper(context: Context): MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
}
