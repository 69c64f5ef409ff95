/*
 * Gives typed access to the four views of the conversation_sent_item layout, a guideline and three
 * text views, and inflates that layout. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.conversation_sent_item. The class holds no model
 * variable, so any text has to be put on the public view fields directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class ConversationSentItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final GGTextView sentDateAndTime;
    @NonNull
    public final GGTextView sentMessage;
    @NonNull
    public final GGTextView sentUsernameLetter;

    /**
     * Stores the four view references as given; no tag clearing or rebinding happens here.
     */
    protected ConversationSentItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline, GGTextView sentDateAndTime, GGTextView sentMessage, GGTextView sentUsernameLetter) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.sentDateAndTime = sentDateAndTime;
        this.sentMessage = sentMessage;
        this.sentUsernameLetter = sentUsernameLetter;
    }

    public static ConversationSentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationSentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attachToRoot flag go straight to inflateInternal, and the result is cast
        // to this class.
        return (ConversationSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_sent_item, root, attachToRoot, bindingComponent);
    }
}
