/*
 * Binding for the conversation_subject_item layout. It keeps final references to the layout's
 * ConstraintLayout and its subject text view, and it has no bindable variables. Its static
 * factories inflate that layout and cast the result to this type.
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

public abstract class ConversationSubjectItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayoutConversationDetailSubject;
    public final GGTextView subject;

    protected ConversationSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutConversationDetailSubject, GGTextView subject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutConversationDetailSubject = constraintLayoutConversationDetailSubject;
        this.subject = subject;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component to the four-argument
     * inflate, so callers need not supply one.
     */
    public static ConversationSubjectItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup viewGroup,
                                                         boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationSubjectItemBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // inflateInternal returns a plain ViewDataBinding. The cast succeeds only if the binding
        // created for conversation_subject_item is a subtype of this class; otherwise it throws
        // ClassCastException.
        return (ConversationSubjectItemBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.conversation_subject_item, _root, _attachToRoot,
                _component);
    }

}
