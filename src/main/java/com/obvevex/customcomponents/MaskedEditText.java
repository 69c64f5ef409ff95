package com.obvevex.customcomponents;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The edit text of the phone number fields; the screens put their number format on it with a
 * text watcher.
 */
public class MaskedEditText extends TextInputEditText {
    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
