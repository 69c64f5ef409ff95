package app.payment.submit;

import com.obvevex.rentalin.shopping.payment.v2.BelbeTiaSubmitFragmentV2;

import dagger.android.AndroidInjector;

/**
 * Dagger AndroidInjector for BelbeTiaSubmitFragmentV2. Builder is the factory Dagger uses to
 * create it.
 */
public interface BelbeTiaSubmitComponent extends AndroidInjector<BelbeTiaSubmitFragmentV2> {
   public interface Builder extends AndroidInjector.Factory<BelbeTiaSubmitFragmentV2> {
   }
}
