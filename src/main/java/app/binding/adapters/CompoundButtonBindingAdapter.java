package app.binding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Binding helpers for {@link android.widget.CompoundButton} widgets.
 */
public class CompoundButtonBindingAdapter {
    /**
     * Sets the checked state if it differs from the current one.
     *
     * @param view    The {@link CompoundButton} instance.
     * @param checked The new checked state.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        // The view is left untouched when its state already matches, so binding an unchanged value
        // does no work.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets a checked change listener that also notifies the inverse binding listener.
     *
     * @param view      The {@link CompoundButton} instance.
     * @param listener  The listener object (optional).
     * @param bindingListener The listener object that changes a BindingValue (optional).
     */
    public static void setCheckedChangeListener(final CompoundButton view,
                                                final CompoundButton.OnCheckedChangeListener listener,
                                                final InverseBindingListener bindingListener) {
        // Without an inverse binding listener, the given listener is set directly. A null listener
        // clears any previous one.
        if (bindingListener == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The caller's listener runs first, then the binding listener is told of the
                    // change on every toggle.
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    bindingListener.onChange();
                }
            });
        }
    }
}
