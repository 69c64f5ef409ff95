/*
 * Declares the AndroidInjector for SplashScreen with a nested Builder acting as its factory.
 */
package app.di2;

import com.elrino.view.startup.SplashScreen;

import dagger.android.AndroidInjector;

public interface SplashScreenSubcomponent extends AndroidInjector<SplashScreen> {

    public interface Builder extends AndroidInjector.Factory<SplashScreen> { }

}
