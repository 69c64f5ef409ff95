package com.obvevex.rentalin.listadapters;

import android.widget.ArrayAdapter;

import com.obvevex.connection.responseclasses.ClsUser;

public class UserArrayAdapter extends ArrayAdapter<ClsUser> {
    /**
     * Passes a null context and resource 0 to ArrayAdapter. Only subclasses can construct it.
     */
    protected UserArrayAdapter() {
        super(null, 0);
    }
}
