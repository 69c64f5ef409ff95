/*
 * Declares the AndroidInjector for GGPushActivity with a nested Builder acting as its factory.
 */
package app.di2;

import com.elrino.view.GGPushActivity;

import dagger.android.AndroidInjector;

public interface GGPushSubcomponent extends AndroidInjector<GGPushActivity> {

    public interface Builder extends AndroidInjector.Factory<GGPushActivity> { }

}
