/*
 * Binds application-level helpers and pulls in every ApiModule binding through includes. Most
 * providers hand out an existing Kotlin object or shared instance. Only NavigationManager, the
 * ResultNavigator and SearchRepository are constructed here, afresh on each request because
 * nothing is scoped. The Context binding is the application context and feeds the Resources and
 * ResultNavigator providers.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import app.AppState
import app.CityCache
import app.NavigationManager
import app.config.features.AppConfig
import com.elrino.base.GGMainApplication
import com.elrino.utils.MivetraManager
import com.v2.data.local.search.SearchesDao
import com.v2.util.UserLoginManager
import dagger.Module
import dagger.Provides
import navigation.ResultNavigator
import navigation.ResultNavigatorBuilder
import search2.SearchRepository
import snackbar.SnackBarBuilder
import user.UserSessionManager

@Module(includes = [ApiModule::class])
class AppModule {
    @Provides
    fun provideSessionManager(application: GGMainApplication): NavigationManager = NavigationManager(application)

    @Provides
    fun provideWebServiceHelper(context: Context): ResultNavigator = ResultNavigatorBuilder(context).build()

    @Provides
    fun provideApplicationContext(application: GGMainApplication): Context = application.applicationContext

    @Provides
    fun provideSessionState(): CityCache = CityCache

    @Provides
    fun provideCacheHelper(): SnackBarBuilder = SnackBarBuilder

    @Provides
    fun isDeviceSupported(): Boolean = AppState.isReady

    @Provides
    fun provideLocaleHelper(): AppConfig = AppConfig

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideSearchHistoryManager(searchesDao: SearchesDao, userManager: UserSessionManager): SearchRepository {
        return SearchRepository(searchesDao, userManager)
    }

    @Provides
    fun provideMivetraManager(): MivetraManager = MivetraManager.getInstance()

    /**
     * The login state is read once per injection, so an injected Boolean does not follow later
     * logins or logouts.
     */
    @Provides
    fun isUserLoggedIn(): Boolean = UserLoginManager.isLoggedIn()
}
