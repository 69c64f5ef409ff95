/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: an error the
 * Masterpass service answered.
 */
package cardtek.masterpass.response;

import org.json.JSONObject;

public class ServiceError {
    private final String refNo;
    private final String responseCode;
    private final String responseDesc;
    private final String internalRespCode;
    private final String internalRespDesc;
    private final String mdStatus;
    private final String mdErrorMsg;
    private final String cardUniqueId;
    private final String cardIssuerName;
    private final String maskedPan;

    public ServiceError(JSONObject json) {
        refNo = json.optString("refNo", "");
        responseCode = json.optString("responseCode", json.optString("err", ""));
        responseDesc = json.optString("responseDesc", json.optString("msg", ""));
        internalRespCode = json.optString("internalRespCode", "");
        internalRespDesc = json.optString("internalRespDesc", "");
        mdStatus = json.optString("mdStatus", "");
        mdErrorMsg = json.optString("mdErrorMsg", "");
        cardUniqueId = json.optString("cardUniqueId", "");
        cardIssuerName = json.optString("cardIssuerName", "");
        maskedPan = json.optString("maskedPan", "");
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getInternalRespCode() {
        return internalRespCode;
    }

    public String getInternalRespDesc() {
        return internalRespDesc;
    }

    public String getMdStatus() {
        return mdStatus;
    }

    public String getMdErrorMsg() {
        return mdErrorMsg;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }

    public String getCardIssuerName() {
        return cardIssuerName;
    }

    public String getMaskedPan() {
        return maskedPan;
    }
}
