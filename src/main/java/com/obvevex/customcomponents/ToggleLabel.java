/*
 * Row view that pairs a text label with a SwitchCompat and keeps its own checked flag in step with
 * the switch. The constructor inflates the layout, lets an XML text attribute override the text
 * passed in, and shows the text with its words capitalized. Each switch change first updates the
 * flag and then goes to the supplied listener.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.elrino.R;

import app.callback.AppUtils;


public class ToggleLabel extends RelativeLayout {

    GGTextView label;
    String text;
    SwitchCompat toggle;
    private boolean checked;

    public ToggleLabel(String text, CompoundButton.OnCheckedChangeListener listener, boolean checked, Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(text, listener, checked, context, attrs);
    }

    private void initView(String text, final CompoundButton.OnCheckedChangeListener listener, boolean checked, Context context, AttributeSet attrs) {
        this.text = text;
        this.checked = checked;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gg_toggle_label, this);

        // Must run before the label is filled, so that a text attribute set in XML replaces the
        // constructor text.
        applyAttributes(attrs);

        label = (GGTextView) findViewById(R.id.ggToggleLabelTV);
        label.setText(AppUtils.capitalizeWords(this.text));

        toggle = (SwitchCompat) findViewById(R.id.ggToggleLabelTB);
        toggle.setChecked(checked);
        // setChecked pushes the same value back into the switch. CompoundButton notifies only on a
        // real change, so this does not loop.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                setChecked(isChecked);
                // A null listener passed to the constructor throws here on the first toggle.
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    /**
     * Loads the attributes specified in XML for this gg label.
     */
    private void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.GGToggleLabel);

        // keep the current text when the attribute is not set
        String attrText = a.getString(0);
        text = attrText == null ? text : attrText;

        a.recycle();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * If the value changes, the switch fires its change listener, so a call from code also reaches
     * the constructor's listener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.toggle.setChecked(isChecked());
    }

    /**
     * Unlike initView, this shows the text without capitalizing it and also recolors the label.
     */
    public void setText(String text) {
        this.text = text;
        this.label.setTextColor(ContextCompat.getColor(this.label.getContext(), R.color.gg_blue));
        this.label.setText(this.text);
    }


}
