package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obvevex.connection.responseclasses.ClsUser;

public class UserArrayAdapter extends ArrayAdapter<ClsUser> {
    /**
     * Passes the subclass's context and resource 0 to ArrayAdapter. Only subclasses can construct it.
     */
    protected UserArrayAdapter(Context context) {
        super(context, 0);
    }
}
