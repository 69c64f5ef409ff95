/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: a card saved in
 * the Masterpass wallet.
 */
package cardtek.masterpass.data;

import org.json.JSONObject;

public class MasterPassCard {
    private final String name;
    private final String maskedPan;
    private final String uniqueId;
    private final String bankName;

    public MasterPassCard(JSONObject json) {
        name = json.optString("name", "");
        maskedPan = json.optString("maskedPan", "");
        uniqueId = json.optString("uniqueId", "");
        bankName = json.optString("bankName", "");
    }

    public String getName() {
        return name;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getBankName() {
        return bankName;
    }
}
