/*
 * Declares what a payment view offers: attaching to GGMainActivity, taking address info, intent
 * data, a status and pay apps, plus clear, refresh and a readiness check.
 */
package app.payment3;

import android.net.Uri;

import com.elrino.view.GGMainActivity;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;

public interface GarantiPayView {

	void clear();

	SaGarantiPayApp[] getPayApps();

	void refresh();

	boolean isReady();

	void attach(GGMainActivity mainActivity);

	void setAddress(PaymentAddressInfo info);

	void setIntentData(Uri data);

	void setStatus(int status);


	void setPayApps(SaGarantiPayApp[] list);

}
