/*
 * Typed access to one system message row in a conversation list. inflate builds the conversation
 * system item layout and returns it as this type. The four views (container, date and time text,
 * web view message body, recipient text) are exposed as final fields. There is no view model slot,
 * so callers fill these views directly after inflation.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGWebview;

public abstract class ConversationSystemItemBinding extends ViewDataBinding {
    public final ConstraintLayout systemConversationConstraint;
    public final GGTextView systemDateAndTime;
    public final GGWebview systemMessage;
    public final GGTextView systemMessageTo;

    /**
     * Each view reference is final and assigned once here. Nothing re-binds them later, so a
     * recycled row reuses the same four objects.
     */
    protected ConversationSystemItemBinding(Object component, View view, int fieldCount, ConstraintLayout systemConversationConstraint, GGTextView systemDateAndTime, GGWebview systemMessage, GGTextView systemMessageTo) {
        super(component, view, fieldCount);
        this.systemConversationConstraint = systemConversationConstraint;
        this.systemDateAndTime = systemDateAndTime;
        this.systemMessage = systemMessage;
        this.systemMessageTo = systemMessageTo;
    }

    @Deprecated
    public static ConversationSystemItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflation and binding lookup happen in ViewDataBinding. The cast fails with
        // ClassCastException if the layout's binding is not this type. attachToParent decides
        // whether the row is added to viewGroup immediately.
        return (ConversationSystemItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.conversation_system_item, viewGroup, attachToParent, component);
    }

    public static ConversationSystemItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default binding component. That component may be null if none was set
        // through DataBindingUtil.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
