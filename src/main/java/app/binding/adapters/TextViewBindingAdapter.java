package app.binding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.library.baseAdapters.R;

/**
 * Binding helpers for text of {@link TextView} widgets.
 */
public class TextViewBindingAdapter {
    /**
     * Converts the text into a String for inverse binding.
     *
     * @param view The {@link TextView} instance.
     * @return The current String for text attribute.
     */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Does a char-by-char comparison of two CharSequence to see
     * if they differ or not.
     */
    private static boolean textDiffers(CharSequence s1, CharSequence s2) {
        // This is true when exactly one of the two is null.
        if ((s1 == null) != (s2 == null)) return true;

        // if both are null, then they do not differ
        if (s1 == null) return false;

        // Only characters are compared, not spans or CharSequence type. For example, "ab" as a
        // String and as a SpannableString do not differ.
        int len = s1.length();
        if (len != s2.length()) return true;

        for (int i = 0; i < len; i++) {
            if (s1.charAt(i) != s2.charAt(i)) return true;
        }

        return false;
    }

    /**
     * Sets the text only if it differs from the current text.
     *
     * @param view the TextView to set text on
     * @param text the String to set it to
     */
    public static void setTextIfDifferent(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();

        // The same object, or null against empty text, counts as unchanged, since the view shows
        // null as empty text.
        if(text == oldText || (text == null && oldText.length() == 0)) return;

        // If both strings are equal, including spans, don't set
        if (
            text instanceof Spanned && text.equals(oldText) ||
            !(text instanceof Spanned) && !textDiffers(text, oldText)
        ) {
            return;
        }

        // This is reached only on a real change. Spanned text is compared with equals, so a span
        // change counts, while plain text is compared by characters alone.
        view.setText(text);
    }

    /**
     * Handles before, after an in-text changes to a TextView. Any listener object is optional and
     * the callback will only be called if the parameter is not null.
     *
     * @param view              The instance of component from which the original parameter is taken.
     * @param before            The listener object for the before text callback.
     * @param onChanged         The listener object for the on text changed callback.
     * @param after             The listener object for the after text callback.
     * @param bindingListener   The listener object that changes a BindingValue (optional).
     */
    public static void setTextWatcher(TextView view,
                                      final BeforeTextChangedListener before,
                                      final OnTextChangedListener onChanged,
                                      final AfterTextChangedListener after,
                                      final InverseBindingListener bindingListener) {
        TextWatcher newValue = null;
        // With no listeners at all, newValue stays null. The previous watcher is then removed and
        // none is added.
        if (before != null || onChanged != null || after != null || bindingListener != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onChanged != null) {
                        onChanged.onTextChanged(s, start, before, count);
                    }
                    // The inverse binding listener is told after the caller's onTextChanged, on
                    // every text change.
                    if (bindingListener != null) {
                        bindingListener.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // The watcher is kept in a view tag so the next call can find and remove it. Without this,
        // each rebind would add another watcher.
        TextWatcher oldValue = ViewTagUtil.setTag(view, newValue, R.id.textWatcher);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
