package com.elrino.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrino.R;

import retry.ConnectionRetryViewListener;

/**
 * What a screen shows in place of its content when loading failed: "give up" and "try again",
 * handed to the screen's listener.
 */
public class RetryRequestView extends FrameLayout {
    private final View giveUpButton;
    private ConnectionRetryViewListener listener;

    public RetryRequestView(Context context) {
        this(context, null);
    }

    public RetryRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.retry_connection_view, this, true);
        giveUpButton = findViewById(R.id.giveUpTV);
        giveUpButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        findViewById(R.id.refreshButton).setOnClickListener(v -> {
            if (listener != null) listener.onRetry();
        });
    }

    public void setConnectionRetryViewListener(ConnectionRetryViewListener listener) {
        this.listener = listener;
    }

    /**
     * For screens whose only way on is to try again.
     */
    public void hideCancel() {
        giveUpButton.setVisibility(GONE);
    }

    /**
     * Clears what an earlier use left: the listener, and a hidden "give up".
     */
    public void reset() {
        listener = null;
        giveUpButton.setVisibility(VISIBLE);
    }
}
