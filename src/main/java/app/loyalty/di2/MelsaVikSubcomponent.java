package app.loyalty.di2;

import com.v2.payment.loyalty.view.MelsaVikFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MelsaVikFragment, through the dagger.android AndroidInjector contract.
 */
public interface  MelsaVikSubcomponent extends AndroidInjector<MelsaVikFragment>{
    /**
     * Factory that produces the injector for one MelsaVikFragment instance.
     */
    interface MelsaVikBuilder extends AndroidInjector.Factory<MelsaVikFragment> { }
}
