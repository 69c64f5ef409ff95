/*
 * Callback that receives the installment choice data when an installment is chosen.
 */
package app.callback;

import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData;

public interface InstallmentChoiceListener {
    void onInstallmentChosen(InstallmentChoicesFragmentData data);
}
