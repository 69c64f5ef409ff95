/*
 * Root Dagger component that injects GGMainApplication from the listed modules, with the
 * application instance bound through its builder before build.
 */
package app.di2

import com.elrino.base.GGMainApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

@Component(modules = [AppModule::class, ServiceModule::class, PromotionModule::class, DatabaseModule::class, MiscModule::class])
interface AppComponent : AndroidInjector<GGMainApplication> {
    @Component.Builder
    interface Builder {
        @BindsInstance fun setApplication(application: GGMainApplication): Builder
        fun build(): AppComponent
    }
}
