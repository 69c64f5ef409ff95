/*
 * A single no-argument, no-result callback for code to invoke when an action should run.
 */
package com.elrino.view.profile.creditcardinfo;

public interface CreditCardInfoCallback {
    void perform();
}
