package app.payment3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elrino.base.GGMainApplication;
import com.obvevex.connection.requestclasses.ClsInitializeGarantiPayRequest;
import com.obvevex.connection.responseclasses.ClsGarantiPayApp;
import com.obvevex.connection.responseclasses.ClsInitializeGarantiPayResponse;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;

import app.callback.AppData;
import app.config.features.AppConfig;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * The GarantiPay step of the payment screens: it is offered when GarantiPay is switched on and one
 * of the apps from its app list (AppData.garantiPayApps) is installed; submitting a delivery address
 * initializes the operation (request 225) and opens the GarantiPay app that the answer names with
 * the operation's ids. Coming back from that app is handled by GarantiPayReturnAction.
 */
public class GarantiPayOperation implements ServiceCallback {

    public static final GarantiPayOperation INSTANCE = new GarantiPayOperation();

    private ClsInitializeGarantiPayResponse operation;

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

    /** Starts the operation for the delivery address, the basket's promotion and its order. */
    public void submitAddress(PaymentAddressInfo info) {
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
        operation = (ClsInitializeGarantiPayResponse) serviceSuccess.getData();
        if (operation.apps == null || operation.apps.length == 0) {
            return true;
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
        return true;
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        operation = null;
        return false;
    }

    @Override
    public Context getContext() {
        return GGMainApplication.getAppContext();
    }
}
