/*
 * Shows an error message with one button in a dialog window with a transparent background. The
 * button's click listener is supplied by the caller. setDialog must be called before the dialog is
 * first created, since onCreate reads the message and listener only then.
 */
package com.elrino.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.elrino.R;

/**
 * Custom Error Dialog
 */
public class CustomErrorDialog extends Dialog {

    private String message;
    private View.OnClickListener buttonListener;

    /**
     * Only takes effect if called before onCreate runs. Later calls do not update views that
     * already exist.
     */
    public void setDialog(String message, View.OnClickListener buttonListener) {
        this.message = message;
        this.buttonListener = buttonListener;
    }

    public CustomErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_error_view);

        Window window = this.getWindow();
        // Makes the window background transparent, so the default dialog frame does not show
        // behind the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView errorMessage = (TextView) findViewById(R.id.errorMessage);
        Button errorButton = (Button) findViewById(R.id.errorButton);
        // A null listener leaves the button with no click action.
        errorButton.setOnClickListener(buttonListener);
        errorMessage.setText(message);
    }
}
