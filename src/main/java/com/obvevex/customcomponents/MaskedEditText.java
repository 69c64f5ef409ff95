package com.obvevex.customcomponents;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The edit text of the phone number fields: the digits typed are put into the mobile number's mask,
 * "+90 (5xx) xxx xx xx", the form that the phone rules read. A leading "+90" or "0" is not part of the number.
 */
public class MaskedEditText extends TextInputEditText {
    private static final String MASK = "+90 (###) ### ## ##";

    public MaskedEditText(Context context) {
        super(context);
        addTextChangedListener(new MaskWatcher());
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new MaskWatcher());
    }

    /** The number's digits in the mask, up to the last digit given; the mask's start is kept as it is typed. */
    static String mask(String text) {
        if (MASK.startsWith(text)) return text;
        String digits = text.replaceAll("\\D", "");
        if (text.startsWith("+90")) digits = digits.substring(2);
        else if (digits.startsWith("0")) digits = digits.substring(1);
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < MASK.length() && next < digits.length(); i++) {
            masked.append(MASK.charAt(i) == '#' ? digits.charAt(next++) : MASK.charAt(i));
        }
        return masked.toString();
    }

    private static final class MaskWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String masked = mask(s.toString());
            // the replace comes back here once, with the text already masked
            if (!masked.contentEquals(s)) s.replace(0, s.length(), masked);
        }
    }
}
