/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the SDK's
 * calls. Each one posts JSON to the Masterpass service at MasterPassInfo's url (the stand-in
 * backend's api/masterpass/sdk routes) on a worker thread and answers its listener on the main
 * thread: onSuccess (response code 0000), onVerifyUser (a further step such as a one-time code or
 * 3-D Secure), onServiceError (the service refused) or onInternalError (bad input, no connection).
 * registerAndPurchase with Masterpass's terms unticked calls no service: it hands the card read from its fields back.
 */
package cardtek.masterpass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.interfaces.ResponseListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.DeleteCardResult;
import cardtek.masterpass.results.DirectPurchaseResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.results.PurchaseResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;
import cardtek.masterpass.results.RegisterCardResult;
import cardtek.masterpass.results.ResendOtpResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;
import cardtek.masterpass.results.ValidateTransactionResult;
import cardtek.masterpass.util.MasterPassInfo;
import cardtek.masterpass.util.ValueType;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterPassServices {
    /** The token of the last call; the verification steps that follow it reuse it. */
    private static String lastToken;
    /** Where the bank's 3-D Secure page of the waiting payment is. */
    private static String pending3DUrl;

    private final String msisdn;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private interface ResultFactory<T> {
        T create(JSONObject json);
    }

    public MasterPassServices(Context context, String msisdn) {
        this.msisdn = msisdn;
    }

    public void checkMasterPass(String token, String userId, ResponseListener<CheckMasterPassResult> listener) {
        call("check", request(token, userId), listener, CheckMasterPassResult::new);
    }

    public void getCards(String token, String userId, ResponseListener<GetCardsResult> listener) {
        call("cards", request(token, userId), listener, GetCardsResult::new);
    }

    public void deleteCard(String token, String cardName, String userId, ResponseListener<DeleteCardResult> listener) {
        call("deleteCard", put(request(token, userId), "cardName", cardName), listener, DeleteCardResult::new);
    }

    public void linkCardToClient(String token, String userId, ResponseListener<ServiceResult> listener) {
        call("link", request(token, userId), listener, ServiceResult::new);
    }

    public void updateUser(String token, String oldValue, String sessionKey, ValueType valueType, String newValue,
                           ResponseListener<DirectPurchaseResult> listener) {
        JSONObject body = put(request(token, newValue), "valueType", valueType.name());
        call("updateUser", put(body, "sessionKey", sessionKey), listener, DirectPurchaseResult::new);
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, String cardHolder,
                             String userId, String cardAlias, MasterPassEditText cvv, CheckBox agreement,
                             ResponseListener<RegisterCardResult> listener) {
        JSONObject body = card(token, userId, cardNumber, expiryMonth, expiryYear, cvv, cardHolder, cardAlias, agreement, listener);
        if (body != null) call("registerCard", body, listener, RegisterCardResult::new);
    }

    public void registerAndPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, int cvvLength,
                                    String cardHolder, String cardAlias, String phone, int installments, String name,
                                    String lastname, String email, MasterPassEditText cvv, CheckBox agreement,
                                    ResponseListener<RegisterAndPurchaseResult> listener) {
        String user = phone != null && !phone.startsWith("dummy") ? phone : msisdn;
        if (agreement != null && !agreement.isChecked()) {
            // Masterpass's terms not accepted: nothing is saved or paid through Masterpass; the card read from the SDK's
            // fields goes back to the app, which pays with it itself.
            JSONObject body = card(token, user, cardNumber, expiryMonth, expiryYear, cvv, cardHolder, cardAlias, null, listener);
            if (body != null) {
                JSONObject read = put(put(put(new JSONObject(), "cardNumber", cardNumber.digits()), "cvv", cvv == null ? "" : cvv.digits()), "cardholderName", cardHolder);
                JSONObject answer = put(put(new JSONObject(), "responseCode", "0000"), "card", put(put(read, "expiryMonth", expiryMonth), "expiryYear", expiryYear));
                mainThread.post(() -> listener.onSuccess(new RegisterAndPurchaseResult(answer)));
            }
            return;
        }
        JSONObject body = card(token, user, cardNumber, expiryMonth, expiryYear, cvv, cardHolder, cardAlias, agreement, listener);
        if (body != null) call("registerAndPurchase", put(body, "installments", installments), listener, RegisterAndPurchaseResult::new);
    }

    public void purchase(String token, String transactionId, int amount, String currency, String description, int installments,
                         String cardHolder, String cardName, MasterPassEditText cvv, ResponseListener<PurchaseResult> listener) {
        JSONObject body = put(put(request(token, msisdn), "transactionId", transactionId), "cardName", cardName);
        call("purchase", put(put(body, "amount", amount), "installments", installments), listener, PurchaseResult::new);
    }

    public void resendOtp(String userId, ResponseListener<ResendOtpResult> listener) {
        call("resendOtp", request(lastToken, userId), listener, ResendOtpResult::new);
    }

    public void validateTransaction(MasterPassEditText code, String userId, ResponseListener<ValidateTransactionResult> listener) {
        if (!code.validate()) {
            fail(listener, new InternalError("E004", "Doğrulama kodu geçersiz."));
            return;
        }
        call("validate", put(request(lastToken, userId), "otp", code.digits()), listener, ValidateTransactionResult::new);
    }

    /** Shows the bank's page in the web view and asks the service for the outcome of its check. */
    public void validateTransaction3D(MasterPassWebView webView, ResponseListener<ValidateTransaction3DResult> listener) {
        if (pending3DUrl != null) webView.loadUrl(pending3DUrl);
        call("validate3D", request(lastToken, msisdn), listener, ValidateTransaction3DResult::new);
    }

    // ---- plumbing ----

    private JSONObject request(String token, String userId) {
        if (token != null && !token.isEmpty()) lastToken = token;
        JSONObject body = new JSONObject();
        put(body, "token", token);
        return put(body, "msisdn", userId != null && !userId.isEmpty() ? userId : msisdn);
    }

    private static JSONObject put(JSONObject body, String key, Object value) {
        try {
            return body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The card fields as the SDK reads them from its own inputs; null after answering an input error. */
    private JSONObject card(String token, String userId, MasterPassEditText cardNumber, int month, int year, MasterPassEditText cvv,
                            String holder, String alias, CheckBox agreement, ResponseListener<?> listener) {
        if (!cardNumber.isValidCreditCardNumber()) {
            fail(listener, new InternalError("E002", "Kart numarası geçersiz."));
            return null;
        }
        if (cvv != null && !cvv.validate()) {
            fail(listener, new InternalError("E003", "Güvenlik kodu geçersiz."));
            return null;
        }
        if (agreement != null && !agreement.isChecked()) {
            fail(listener, new InternalError("E005", "Masterpass koşullarını onaylayın."));
            return null;
        }
        JSONObject body = request(token, userId);
        put(body, "cardNumber", cardNumber.digits());
        put(body, "expiryMonth", String.valueOf(month));
        put(body, "expiryYear", String.valueOf(year));
        put(body, "cvv", cvv == null ? null : cvv.digits());
        put(body, "cardHolder", holder);
        return put(body, "cardAlias", alias);
    }

    private <T> void call(final String operation, final JSONObject body, final ResponseListener<T> listener, final ResultFactory<T> factory) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(MasterPassInfo.getUrl() + "/" + operation).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                out.close();
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; in != null && (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                final JSONObject json = new JSONObject(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
                final String code = json.optString("responseCode", "");
                if (json.has("url3D")) pending3DUrl = json.optString("url3D");
                mainThread.post(() -> {
                    if (status >= 400 || code.isEmpty()) listener.onServiceError(new ServiceError(json));
                    else if (code.equals("0000")) listener.onSuccess(factory.create(json));
                    else listener.onVerifyUser(new ServiceResult(json));
                });
            } catch (Exception e) {
                fail(listener, new InternalError("E001", String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private void fail(final ResponseListener<?> listener, final InternalError error) {
        mainThread.post(() -> listener.onInternalError(error));
    }
}
