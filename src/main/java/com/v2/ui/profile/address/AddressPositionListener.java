package com.v2.ui.profile.address;

/**
 * Told which row of an address list was selected, by its position.
 */
public interface AddressPositionListener {
    void onPositionSelected(int position);
}
