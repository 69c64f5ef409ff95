/*
 * Binds the send message screen, which has no binding variables and no observed values. The
 * constructor only maps the root and thirteen views that have ids into the parent's fields. The
 * dirty flag exists only so that the first executeBindings pass runs and clears it; that pass sets
 * no view values.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

public class SendMessageBinding extends FragmentSendMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 13 follow the order of the ids here. The parent constructor takes them in its
        // own argument order: slot 2, the back button, comes first, and slot 1, the toolbar, comes
        // last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.toColon, 3);
        sViewsWithIds.put(R.id.sendMessageToTV, 4);
        sViewsWithIds.put(R.id.sendMessageFromTV, 5);
        sViewsWithIds.put(R.id.colonSubject, 6);
        sViewsWithIds.put(R.id.sendMessageSubjectET, 7);
        sViewsWithIds.put(R.id.colonMessage, 8);
        sViewsWithIds.put(R.id.sendMessageContentTV, 9);
        sViewsWithIds.put(R.id.sendMessageCopyCheckBoxCB, 10);
        sViewsWithIds.put(R.id.imgInfo1, 11);
        sViewsWithIds.put(R.id.imgInfo2, 12);
        sViewsWithIds.put(R.id.sendMessage, 13);
    }

    public SendMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SendMessageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 0 observable local fields, so onFieldChange has no slot to handle and returns false.
        super(bindingComponent, root, 0
                , (ImageView) objects[2]
                , (GGTextView) objects[8]
                , (GGTextView) objects[6]
                , (ImageView) objects[11]
                , (ImageView) objects[12]
                , (GGButton) objects[13]
                , (GGEditText) objects[9]
                , (GGCheckBox) objects[10]
                , (GGTextView) objects[5]
                , (GGEditText) objects[7]
                , (GGTextView) objects[4]
                , (GGTextView) objects[3]
                , (LinearLayout) objects[1]
        );
        mRootLayout = (CoordinatorLayout) objects[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit only marks that a pass is due. executeBindings clears it, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id while storing nothing, since this binding declares no variables to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
