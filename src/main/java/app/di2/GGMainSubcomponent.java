/*
 * Declares the AndroidInjector for GGMainActivity with a nested Builder acting as its factory.
 */
package app.di2;

import com.elrino.view.GGMainActivity;

import dagger.android.AndroidInjector;

public interface GGMainSubcomponent extends AndroidInjector<GGMainActivity> {

    public interface Builder extends AndroidInjector.Factory<GGMainActivity> { }

}
