/*
 * Callback fired with the BoughtItemRecord that was selected.
 */
package app.callback;

import app.elmemex.BoughtItemRecord;

public interface ItemSelectListener {
    void onItemSelected(BoughtItemRecord item);
}
