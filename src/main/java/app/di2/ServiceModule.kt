/*
 * Binds shared objects, including the Firebase Crashlytics instance, for injection. Each provider
 * returns an existing object rather than creating one, so every consumer gets the same instance
 * even without a scope.
 */
package app.di2

import app.DialogHelper
import app.PriceFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.util.UserLoginManager
import dagger.Module
import dagger.Provides
import user.UserSessionManager

@Module
class ServiceModule {

    @Provides
    fun provideSessionTracker(): DialogHelper = DialogHelper

    @Provides
    fun provideAppConfig(): PriceFormatter = PriceFormatter

    @Provides
    fun provideUserLoginManager(): UserLoginManager = UserLoginManager

    @Provides
    fun provideUserManager(): UserSessionManager = UserSessionManager

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()


}
