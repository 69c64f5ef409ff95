package app.payment3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.google.gson.reflect.TypeToken;
import com.obvevex.connection.requestclasses.ClsInitializeGarantiPayRequest;
import com.obvevex.connection.requestclasses.ClsPayProductWithGarantiPayRequest;
import com.obvevex.connection.responseclasses.ClsGarantiPayApp;
import com.obvevex.connection.responseclasses.ClsInitializeGarantiPayResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithGarantiPayResponse;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import app.callback.AppData;
import app.config.features.AppConfig;
import app.elmemex.PaymentState2;
import app.network.HttpJsonLoader;
import app.network.ResponseCallback;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * The GarantiPay step of the payment screens: it is offered when GarantiPay is switched on and one
 * of the apps from its app list (AppData.garantiPayApps) is installed; submitting a delivery address
 * initializes the operation (request 225) and opens the GarantiPay app that the answer names with
 * the operation's ids. The app comes back by a gp link with the operation's payment code (onReturn):
 * request 226 completes the payment and the payment success page opens; any other return shows
 * that the payment has lapsed.
 */
public class GarantiPayOperation implements ServiceCallback {

    public static final GarantiPayOperation INSTANCE = new GarantiPayOperation();

    private ClsInitializeGarantiPayResponse operation;
    private PaymentAddressInfo address;
    private boolean loadingApps;

    /** The apps GarantiPay can pay through; null until the app list has loaded. */
    public SaGarantiPayApp[] getPayApps() {
        return AppData.garantiPayApps.get();
    }

    /** True when GarantiPay is on and an app from its list is installed. */
    public boolean isReady() {
        SaGarantiPayApp[] apps = getPayApps();
        Context context = getContext();
        if (!AppConfig.isGarantiPayEnabled() || apps == null || context == null) {
            return false;
        }
        for (SaGarantiPayApp app : apps) {
            if (app.getApp() == null || app.getApp().androidPackageName == null) {
                continue;
            }
            try {
                context.getPackageManager().getPackageInfo(app.getApp().androidPackageName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: the next app may be
            }
        }
        return false;
    }

    /** Loads GarantiPay's app list once it is switched on, unless it has loaded. */
    public void refresh() {
        if (!AppConfig.isGarantiPayEnabled() || getPayApps() != null || loadingApps) {
            return;
        }
        loadingApps = true;
        new HttpJsonLoader(new ResponseCallback() {
            @Override
            public void onSuccess(Object apps) {
                loadingApps = false;
                AppData.garantiPayApps.set((SaGarantiPayApp[]) apps);
            }

            @Override
            public void onError(String errorMessage) {
                loadingApps = false;
            }
        }, AppConfig.getGarantiPayUrl(), new TypeToken<SaGarantiPayApp[]>() {
        }.getType());
    }

    /** Back from the GarantiPay app with the payment code it paid: the operation started with it is paid (226). */
    public void onReturn(String orderId) {
        if (operation == null || !orderId.equals(operation.paymentCode)) {
            operation = null;
            GGMainActivity main = GGMainActivity.mainInstance;
            main.getAlertDialogHelper().showAlert(null, main.getString(R.string.garantiPayTimeoutText));
            return;
        }
        ClsPayProductWithGarantiPayRequest request = new ClsPayProductWithGarantiPayRequest();
        request.orderCode = address.orderCode;
        request.addressId = address.address != null ? address.address.getId() : null;
        request.promotionId = address.promotionId;
        request.paymentCode = operation.paymentCode;
        request.cartCode = operation.cartCode;
        request.garantiPayId = operation.garantiPayId;
        // dropped as it is sent, so the same payment is not sent twice
        operation = null;
        ServiceCaller.requestWithBody(226, request, this);
    }

    /** Starts the operation for the delivery address, the basket's promotion and its order. */
    public void submitAddress(PaymentAddressInfo info) {
        address = info;
        ClsInitializeGarantiPayRequest request = new ClsInitializeGarantiPayRequest();
        request.buyerAddressId = info.address != null ? info.address.getId() : null;
        request.promotionId = info.promotionId;
        request.orderCode = info.orderCode;
        ServiceCaller.requestWithBody(225, request, this);
    }

    /** The operation the last initialize answered with; null before one has started. */
    public ClsInitializeGarantiPayResponse getOperation() {
        return operation;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        if (serviceSuccess.getRequest().requestCode == 226) {
            PaymentState2 paid = new PaymentState2();
            paid.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY);
            paid.setGarantiPayResponse((ClsPayProductWithGarantiPayResponse) serviceSuccess.getData());
            paid.setAddress(address.address);
            GGMainActivity.mainInstance.openPaymentSuccess(paid);
            return true;
        }
        operation = (ClsInitializeGarantiPayResponse) serviceSuccess.getData();
        openApp();
        return true;
    }

    /** Opens the GarantiPay app that the running operation names, with the operation's ids. */
    public void openApp() {
        if (operation == null || operation.apps == null || operation.apps.length == 0) {
            return;
        }
        ClsGarantiPayApp app = operation.apps[0];
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(app.androidPackageName, app.androidClassName));
        intent.putExtra("garantiPayId", operation.garantiPayId);
        intent.putExtra("merchantId", operation.merchantId);
        intent.putExtra("terminalId", operation.terminalId);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            // the app named by the answer is not installed
        }
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        operation = null;
        // the operation is not started or its payment not made: after a failed payment the basket opens again
        GGMainActivity main = GGMainActivity.mainInstance;
        main.getAlertDialogHelper().showAlertWithCallback(null, serviceFailure.getMessage(),
                serviceFailure.getRequest().requestCode == 226 ? main::showBasketTabOnUiThread : () -> { });
        return true;
    }

    @Override
    public Context getContext() {
        return GGMainApplication.getAppContext();
    }
}
