/*
 * Binding for fragment_send_message with no bindable variables. It only provides typed references
 * to the screen's views: subject and content edit texts, from and to labels, colon labels, a copy
 * checkbox, a send button, a back button, two info icons and a toolbar row. Callers inflate it
 * through the static factories and work with these fields directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {

    /**
     * All thirteen references are public and final. They are set once in the constructor and
     * cannot be swapped later.
     */
    public final ImageView backButton;
    public final GGTextView colonMessage;
    public final GGTextView colonSubject;
    public final ImageView imgInfo1;
    public final ImageView imgInfo2;
    public final GGButton sendMessage;
    public final GGEditText sendMessageContentTV;
    public final GGCheckBox sendMessageCopyCheckBoxCB;
    public final GGTextView sendMessageFromTV;
    public final GGEditText sendMessageSubjectET;
    public final GGTextView sendMessageToTV;
    public final GGTextView toColon;
    public final LinearLayout toolbar;

    /**
     * After the three superclass arguments, the parameter order matches the field declaration
     * order. Since every field is final, adding a view means changing this signature.
     */
    protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, GGTextView colonMessage, GGTextView colonSubject, ImageView imgInfo1, ImageView imgInfo2, GGButton sendMessage, GGEditText sendMessageContentTV, GGCheckBox sendMessageCopyCheckBoxCB, GGTextView sendMessageFromTV, GGEditText sendMessageSubjectET, GGTextView sendMessageToTV, GGTextView toColon, LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.colonMessage = colonMessage;
        this.colonSubject = colonSubject;
        this.imgInfo1 = imgInfo1;
        this.imgInfo2 = imgInfo2;
        this.sendMessage = sendMessage;
        this.sendMessageContentTV = sendMessageContentTV;
        this.sendMessageCopyCheckBoxCB = sendMessageCopyCheckBoxCB;
        this.sendMessageFromTV = sendMessageFromTV;
        this.sendMessageSubjectET = sendMessageSubjectET;
        this.sendMessageToTV = sendMessageToTV;
        this.toColon = toColon;
        this.toolbar = toolbar;
    }

    /**
     * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
     */
    public static FragmentSendMessageBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSendMessageBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // The cast throws ClassCastException if the binding for fragment_send_message is not this
        // type.
        return (FragmentSendMessageBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_send_message, _root, _attachToRoot,
                _component);
    }

}
