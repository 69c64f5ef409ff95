package callback;

import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData;

/**
 * What the main activity does for the screens that hold it as a InstallmentChoicesListener.
 */
public interface InstallmentChoicesListener {
    void openInstallmentChoices(InstallmentChoicesFragmentData fragmentData);
}
