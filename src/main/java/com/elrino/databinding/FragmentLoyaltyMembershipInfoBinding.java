/*
 * Connects a loyalty membership screen to a LoyaltyViewModel. Eight LiveData fields of the model
 * feed three text views, a button's text, a container of cells and an FAQ view, and a click on the
 * button calls the model's shareLink. A LiveData change or a view-model swap only sets a bit in
 * dirtyFlags under the instance lock. executeBindings later takes and clears those bits in one
 * step, re-reads only the flagged LiveData and pushes the values to the matching views. The
 * private constructor ends with invalidateAll, so the first pass binds every view and attaches the
 * click listener.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.LinearLayoutBindingsKt;
import app.binding.views.LoyaltyBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.loyalty.view.FaqData;
import app.factory.presenter.LoyaltyViewModel;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.loyalty.LoyaltyFaqView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class FragmentLoyaltyMembershipInfoBinding extends LoyaltyMembershipInfoBinding implements ClickCallback.ClickListener {

    /**
     * There are no included layouts. Only the toolbar is looked up by id and lands at bindings[7],
     * which the constructor hands to the superclass; slots 0 to 6 are the bound views assigned
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 7);
    }

    // Bits 0x1-0x80 track the view model's LiveData fields, 0x100 the view model itself, 0x200 a full rebind.
    private long dirtyFlags = -1L;
    /**
     * These are the views at bindings indices 0 to 6. Only indices 1 to 6 receive values in
     * executeBindings; the root LinearLayout is held so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;
    private final GGTextView mboundView3;
    private final GGButton mboundView4;
    private final LinearLayout mboundView5;
    private final LoyaltyFaqView mboundView6;
    /**
     * This is the single click listener, built once in the constructor. It is attached to
     * mboundView4 only when the full-rebind bit is set, so swapping the view model does not
     * reattach it; notifyClick reads mViewModel at click time instead.
     */
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root and collects 8 views into an array indexed as described above,
     * then delegates to the private constructor.
     */
    public FragmentLoyaltyMembershipInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSecondaryText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelState((LiveData<FaqData>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelButtonText((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelItems((LiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, which marks a change of the LiveData value itself, sets the bit and returns
     * true; any other fieldId is ignored. The seven helpers below follow the same rule with bits
     * 0x2 through 0x80.
     */
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryText(LiveData<String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<FaqData> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(LiveData<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(LiveData<List<CellDescription>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void notifyClick(int viewId, View view) {
        LoyaltyViewModel viewModel = mViewModel;
        boolean guardNotNull = (viewModel != null) ? true : false;
        if (guardNotNull) {
            viewModel.shareLink();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean rendered = false;
        if (81 == variableId) {
            setViewModel((LoyaltyViewModel) variable);
            rendered = true;
        }
        return rendered;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoyaltyViewModel viewModel = mViewModel;
        String ViewModelTitleGet;
        boolean bindValue;
        String ViewModelButtonTextGet;
        String ViewModelSubtitleGet;
        List<CellDescription> ViewModelItemsGet;
        FaqData ViewModelStateGet;
        String ViewModelSecondaryTextGet;
        boolean bindValue2;
        boolean bindFaq;

        // 0x3ff covers every bit. Each group mask pairs one LiveData bit with 0x100 (view model
        // replaced) and 0x200 (full rebind). Example: only the footnote LiveData changed, so flags
        // are 0x10. Only the 0x310 group re-reads; the others fall back to null or false, but
        // their setters below are skipped by the same masks, so those views keep their values.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> ViewModelTitle = null;
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTitle();
                }
                // Registering before reading moves the observer from whatever LiveData held slot 0
                // to this one, or clears it when null. Later title changes then come back through
                // onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, ViewModelTitle);
                ViewModelTitleGet = ViewModelTitle != null ? ViewModelTitle.getValue() : null;
            } else {
                ViewModelTitleGet = null;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> ViewModelSecondaryText = null;
                if (viewModel != null) {
                    ViewModelSecondaryText = viewModel.getLink();
                }
                updateLiveDataRegistration(1, ViewModelSecondaryText);
                ViewModelSecondaryTextGet = ViewModelSecondaryText != null ? ViewModelSecondaryText.getValue() : null;
            } else {
                ViewModelSecondaryTextGet = null;
            }

            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<FaqData> ViewModelState = null;
                if (viewModel != null) {
                    ViewModelState = viewModel.getFaq();
                }
                updateLiveDataRegistration(2, ViewModelState);
                ViewModelStateGet = ViewModelState != null ? ViewModelState.getValue() : null;
                // There is no FaqData value whenever the view model, its LiveData or the value is
                // null; in each of those cases bindFaq is false and the FAQ view is hidden.
                bindFaq = ViewModelStateGet != null;
            } else {
                ViewModelStateGet = null;
                bindFaq = false;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> ViewModelLoading = null;
                if (viewModel != null) {
                    // Slot 3 holds hasLink(), which drives mboundView3's visibility. A null
                    // LiveData or value unboxes to false and hides the view.
                    ViewModelLoading = viewModel.hasLink();
                }
                updateLiveDataRegistration(3, ViewModelLoading);
                bindValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            } else {
                bindValue = false;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> ViewModelButtonText = null;
                if (viewModel != null) {
                    ViewModelButtonText = viewModel.getFootnote();
                }
                updateLiveDataRegistration(4, ViewModelButtonText);
                ViewModelButtonTextGet = ViewModelButtonText != null ? ViewModelButtonText.getValue() : null;
            } else {
                ViewModelButtonTextGet = null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> ViewModelSubtitle = null;
                if (viewModel != null) {
                    ViewModelSubtitle = viewModel.getDescription();
                }
                updateLiveDataRegistration(5, ViewModelSubtitle);
                ViewModelSubtitleGet = ViewModelSubtitle != null ? ViewModelSubtitle.getValue() : null;
            } else {
                ViewModelSubtitleGet = null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> ViewModelEnabled = null;
                if (viewModel != null) {
                    ViewModelEnabled = viewModel.hasDescription();
                }
                updateLiveDataRegistration(6, ViewModelEnabled);
                // safeUnbox turns a null Boolean into false, so mboundView2 stays hidden until
                // hasDescription holds true.
                bindValue2 = ViewDataBinding.safeUnbox(ViewModelEnabled != null ? ViewModelEnabled.getValue() : null);
            } else {
                bindValue2 = false;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<List<CellDescription>> ViewModelItems = null;
                if (viewModel != null) {
                    ViewModelItems = viewModel.getCells();
                }
                updateLiveDataRegistration(7, ViewModelItems);
                ViewModelItemsGet = ViewModelItems != null ? ViewModelItems.getValue() : null;
            } else {
                ViewModelItemsGet = null;
            }
        } else {
            bindFaq = false;
            ViewModelTitleGet = null;
            ViewModelSecondaryTextGet = null;
            bindValue2 = false;
            bindValue = false;
            ViewModelSubtitleGet = null;
            ViewModelItemsGet = null;
            ViewModelButtonTextGet = null;
            ViewModelStateGet = null;
        }
        // Setters run only after all reads, and each is gated by its own group mask. mboundView2
        // takes both the footnote HTML (0x310) and its visibility from hasDescription (0x340), so
        // a change to either one updates only its own part.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingsKt.setHtmlText(mboundView2, ViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindings.setVisible(mboundView2, bindValue2);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingsKt.setHtmlText(mboundView3, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindings.setVisible(mboundView3, bindValue);
        }
        // Only a full rebind attaches the listener; the constructor's invalidateAll makes this
        // happen on the first pass.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, ViewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Takes the cell list from getCells, which is null when there is no view model or no
            // value.
            LinearLayoutBindingsKt.populateViews(mboundView5, ViewModelItemsGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The FAQ content and its visibility share one mask, so they are always updated
            // together from the same read.
            LoyaltyBindingsKt.setFaq(mboundView6, ViewModelStateGet);
            ViewBindings.setVisible(mboundView6, bindFaq);
        }
    }

    @Override
    public void setViewModel(LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * bindings[7] is the toolbar passed to the superclass, and 8 is the number of LiveData slots,
     * matching cases 0 to 7 of onFieldChange. Each bound view's tag is set to null and the root is
     * tagged before invalidateAll schedules the first full pass.
     */
    private FragmentLoyaltyMembershipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (Toolbar) bindings[7]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (GGTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (GGTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (GGTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (GGButton) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LoyaltyFaqView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
