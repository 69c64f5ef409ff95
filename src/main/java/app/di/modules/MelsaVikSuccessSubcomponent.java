package app.di.modules;

import com.v2.payment.loyalty.view.MelsaVikSuccessFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MelsaVikSuccessFragment; Builder creates one injector per fragment
 * instance.
 */
public interface MelsaVikSuccessSubcomponent extends AndroidInjector<MelsaVikSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<MelsaVikSuccessFragment>{}
}
