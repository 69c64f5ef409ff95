/*
 * An ArrayAdapter of ClsStatus items built with resource id 0, adding no behavior.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obvevex.connection.responseclasses.ClsStatus;

public class StatusAdapter extends ArrayAdapter<ClsStatus> {

    protected StatusAdapter(Context context) {
        super(context, 0);
    }
}
