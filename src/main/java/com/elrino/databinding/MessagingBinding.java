/*
 * Binds the messaging fragment that lists conversations: a RecyclerView, a SwipeRefreshLayout, a
 * loading panel and a linear layout of multi-selection options. A screen inflates it through
 * inflate, then supplies a ConversationListViewModel to setViewModel, which a concrete subclass
 * implements.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.messaging2.ConversationListViewModel;

import com.obvevex.customcomponents.GGProgressView;

public abstract class MessagingBinding extends ViewDataBinding {
    
    public final GGProgressView clLoadingPanel;
    public final LinearLayout fragmentMessagingLayoutMultiSelectionOption;
    public final RecyclerView rvConversations;
    /**
     * SwipeRefreshLayout reports pull-to-refresh gestures, and its refreshing indicator stays on
     * until its owner turns it off.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    protected ConversationListViewModel mViewModel;

    protected MessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GGProgressView clLoadingPanel, LinearLayout fragmentMessagingLayoutMultiSelectionOption,
        RecyclerView rvConversations, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLoadingPanel = clLoadingPanel;
        this.fragmentMessagingLayoutMultiSelectionOption = fragmentMessagingLayoutMultiSelectionOption;
        this.rvConversations = rvConversations;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(ConversationListViewModel viewModel);

    public static MessagingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MessagingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is hard-wired to fragment_messaging, and the result is cast to
        // MessagingBinding.
        return ViewDataBinding.<MessagingBinding>inflateInternal(inflater, com.elrino.R.layout.fragment_messaging, root, attachToRoot, component);
    }
}
