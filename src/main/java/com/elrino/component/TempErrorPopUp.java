/*
 * Shows an error pop-up in PopUpStyle that dismisses itself 2500 ms after creation. The delay runs
 * on a single-thread scheduled executor. onStop cancels any pending dismissal and shuts the
 * executor down. A later startTimer call creates a fresh executor, so the timer can be scheduled
 * again.
 */
package com.elrino.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.elrino.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Custom Temp Error Pop Up Dialog
 */
public class TempErrorPopUp extends Dialog {

    /**
     * Created on demand by startTimer and shut down in onStop.
     */
    private ScheduledExecutorService worker;
    /**
     * Holds the latest scheduled dismissal, so cancelTimer can stop it.
     */
    private ScheduledFuture scheduleFuture;

    public TempErrorPopUp(Context context) {
        super(context, R.style.PopUpStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_error_pop_up_view);

        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Starts the countdown when the dialog is created.
        startTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelTimer();
        // The null check covers an onStop that runs with no executor created.
        if (worker != null)
            worker.shutdownNow();
    }

    public void startTimer() {
        Runnable task =  new Runnable() {
            @Override
            public void run() {
                // Runs on the executor's thread, not on the main thread.
                dismiss();
            }
        };

        // Creates a new executor on first use, or after onStop has shut the old one down.
        if (worker == null || worker.isShutdown())
            worker = Executors.newSingleThreadScheduledExecutor();
        scheduleFuture = worker.schedule(task, 2500, TimeUnit.MILLISECONDS);
    }

    public void cancelTimer() {
        if(scheduleFuture != null)
            scheduleFuture.cancel(true);
    }
}
