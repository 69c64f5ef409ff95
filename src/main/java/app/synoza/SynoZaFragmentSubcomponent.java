package app.synoza;

import com.v2.synoza.view.SynoZaFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SynoZaFragment. The nested factory creates one subcomponent for each
 * fragment instance it receives.
 */
public interface SynoZaFragmentSubcomponent extends AndroidInjector<SynoZaFragment> {

  interface SynoZaFragmentSubcomponentBuilder extends AndroidInjector.Factory<SynoZaFragment> {}
}
