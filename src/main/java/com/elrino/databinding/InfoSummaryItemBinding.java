/*
 * Binds an info-summary row to an InfoSummaryCellModel: an image with opacity, a badge, a title,
 * and a description with an optional trailing icon. Taps on the description are forwarded to the
 * model's info click action. setCellModel sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings refreshes every model value when either bit is set. The debounced click is
 * attached only on bit 2. No LiveData is observed, so onFieldChange returns false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ClickAction;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import infosummary.InfoSummaryCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrino.generated.callback.InvokeCallback;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class InfoSummaryItemBinding extends InfoSummaryBinding implements InvokeCallback.InvokeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * The Function0 given to the description view's debounced click; invoking it reaches resolve.
     */
    private final Function0 mCallback70;
    private final GGTextView mboundView4;
    private long mDirtyFlags;

    public InfoSummaryItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 both refreshes the model values (mask 3) and re-attaches the click callback.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final Unit resolve(int i) {
        // The id is ignored. The model is read at tap time, so the callback follows later
        // setCellModel calls. With no model, or a null click action, the tap does nothing; the
        // Unit result is null.
        InfoSummaryCellModel infoSummaryCellModel = mCellModel;
        if (infoSummaryCellModel != null) {
            ClickAction infoClickListener = infoSummaryCellModel.getInfoClickListener();
            if (infoClickListener != null) {
                infoClickListener.onClick();
            }
        }
        return null;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 17 is accepted; any other id returns false without touching the model.
        if (17 != i) {
            return false;
        }
        setCellModel((InfoSummaryCellModel) obj);
        return true;
    }

    public void setCellModel(InfoSummaryCellModel infoSummaryCellModel) {
        mCellModel = infoSummaryCellModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0.0f, so a dirty pass with no model sets the image alpha to 0 and its resource
        // to 0.
        float f = 0.0f;
        InfoSummaryCellModel infoSummaryCellModel = mCellModel;
        // Non-zero on a new model (bit 1) or a full invalidation (bit 2).
        long cellModelDirty = j & 3;
        String str;
        Integer num;
        String str2;
        int i;
        Integer num2;
        if (cellModelDirty != 0 && infoSummaryCellModel != null) {
            f = infoSummaryCellModel.getImageOpacity();
            str = infoSummaryCellModel.getDescription();
            num = infoSummaryCellModel.getDescriptionEndImageSpan();
            str2 = infoSummaryCellModel.getTitle();
            i = infoSummaryCellModel.getImage();
            num2 = infoSummaryCellModel.getImageBadge();
        } else {
            str = null;
            num2 = null;
            num = null;
            str2 = null;
            i = 0;
        }
        if (cellModelDirty != 0) {
            // setAlpha is applied only when the build SDK level is at least 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                infoSummaryImage.setAlpha(f);
            }
            ImageViewBindingsKt.setImageRes(infoSummaryImage, i);
            ImageViewBindingsKt.setImageRes(infoSummaryImageBadge, num2);
            TextViewBindingAdapter.setText(infoSummaryTitle, str2);
            TextViewBindingsKt.setTextWithIcon(mboundView4, str, num);
        }
        if ((j & 2) != 0) {
            // The listener holds the callback, not the model, so it does not need to be
            // re-attached when the model changes.
            ViewBindings.setOnDebouncedClick(mboundView4, mCallback70, null);
        }
    }

    private InfoSummaryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 passed here means no observable slots, which fits onFieldChange always returning
        // false.
        super(dataBindingComponent, view, 0, (GGImageView) objArr[1], (GGImageView) objArr[2], (GGTextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.infoSummaryImage.setTag(null);
        this.infoSummaryImageBadge.setTag(null);
        this.infoSummaryTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (GGTextView) objArr[4];
        this.mboundView4.setTag(null);
        setRootTag(view);
        this.mCallback70 = new InvokeCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
