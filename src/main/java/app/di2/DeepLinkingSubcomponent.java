/*
 * Declares the AndroidInjector for DeepLinkingActivity with a nested Builder that is its
 * AndroidInjector.Factory.
 */
package app.di2;

import com.elrino.view.DeepLinkingActivity;

import dagger.android.AndroidInjector;

public interface DeepLinkingSubcomponent extends AndroidInjector<DeepLinkingActivity> {

    public interface Builder extends AndroidInjector.Factory<DeepLinkingActivity> { }

}
