package com.v2.ui.profile.address;

/**
 * Callback that receives the int position of a chosen address.
 */
public interface AddressSelectionListener {
    void onPositionSelected(int position);
}
