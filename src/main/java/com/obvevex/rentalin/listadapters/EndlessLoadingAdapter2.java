/*
 * Shows a spinning loading row at the end of an endless-scrolling list by supplying the pending
 * view for EndlessScrollAdapter. Its constructor arguments are passed straight through, with null
 * as the final one. The constructor builds one rotation animation, which every pending view
 * reuses.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListAdapter;

import com.elrino.R;

import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;

public class EndlessLoadingAdapter2 extends EndlessScrollAdapter {


    /**
     * Receives either a ServiceSuccess or a ServiceFailure result.
     */
    public interface ServiceCallback {
        void onServiceSuccess(ServiceSuccess result);

        void onServiceFail(ServiceFailure result);
    }

    Context context;

    private RotateAnimation rotate;

    public EndlessLoadingAdapter2(Context context, ListAdapter listAdapter, int currentPage, int totalSize, HashMap<String, String> param, String[] getValue, Object obj) {
        super(context, listAdapter, currentPage, totalSize, param, getValue, obj, null);

        this.context = context;

        // Endless rotation, one turn per second
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);


    }

    /**
     * Inflates endless_loading with a null parent, makes the throbber visible and starts the
     * shared rotation on it, pivoting around its own center.
     */
    @Override
    protected View createPendingView(ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pending = inflater.inflate(R.layout.endless_loading, null);
        pending.findViewById(R.id.throbber).setVisibility(View.VISIBLE);
        pending.findViewById(R.id.throbber).startAnimation(rotate);
        return pending;
    }
}
