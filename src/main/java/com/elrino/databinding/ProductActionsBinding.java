/*
 * Binds a row of product actions (two images, a text view and a button) to one product-detail view
 * model. The model exposes seven LiveData values and four actions. executeBindings reads only the
 * sources whose dirty bits are set and registers each LiveData under its local field id, so its
 * changes come back through onFieldChange. It then writes visibility, text, icon and click
 * handlers onto the four child views. Click handlers are cached listener stubs that forward to the
 * current model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.productdetail2.ProductDetailViewModel;
import kotlin.Unit;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import kotlin.jvm.functions.Function0;

public class ProductActionsBinding extends ContentViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by resource id; all five slots, the root included, come from
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each stub field is created on the first rebind that has a model, then reused and pointed at
     * the current model by bind.
     */
    private ButtonClickAction mViewModelOnClickActionButtonKotlinJvmFunctionsFunction0;
    private FavClickAction mViewModelOnClickActionFavKotlinJvmFunctionsFunction0;
    private TextClickAction mViewModelOnClickActionTextKotlinJvmFunctionsFunction0;
    private BasketIconClickAction mViewModelOnClickBasketIconKotlinJvmFunctionsFunction0;
    private final LinearLayout mboundView0;
    private final GGImageView mboundView1;
    private final GGTextView mboundView2;
    private final GGImageView mboundView3;
    private final GGButton mboundView4;

    /**
     * Bits 0x1 to 0x40 belong to local fields 0 to 6 in onFieldChange order, 0x80 to the view
     * model and 0x100 to full invalidation. The starting value of -1 marks everything dirty until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProductActionsBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private ProductActionsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 7 is the number of observed local fields, one for each case in onFieldChange.
        super(bindingComponent,
                root,
                7
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (GGImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (GGImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (GGButton) bindings[4];
        this.mboundView4.setTag(null);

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
            // 256 is bit 0x100, which every mask in executeBindings contains, so this single bit
            // rebinds every view.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Each case casts the object back to the LiveData type registered under that id in
     * executeBindings. These ids must stay in step with the updateLiveDataRegistration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelBadgeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelActionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelIconResource((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, the id LiveData changes arrive with. A true result is what
     * makes the base class request a rebind.
     */
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelActionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconResource(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted, the same id setViewModel notifies with. Other ids return false.
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        // A new model sets 0x80, which every read mask contains. As a result, all seven LiveData
        // are re-read and re-registered and all four click stubs are rebound.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass dirty the flags
            // again instead of being dropped.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Integer> ViewModelImageVisibilityGet = null;
        java.lang.String ViewModelTitleGetValue = null;
        LiveData<java.lang.String> ViewModelTitleGet = null;
        java.lang.String ViewModelSubtitleGetValue = null;
        // Visibility values are plain ints. safeUnbox turns a null LiveData or null value into 0,
        // which is View.VISIBLE, so a missing source leaves the view shown.
        int viewModelBadgeVisibilityGetValue = 0;
        com.elrino.databinding.ProductActionsBinding.FavClickAction androidViewViewOnCli2 = null;
        int viewModelImageVisibilityGetValue = 0;
        com.elrino.databinding.ProductActionsBinding.TextClickAction androidViewViewOnCli3 = null;
        com.elrino.databinding.ProductActionsBinding.BasketIconClickAction androidViewViewOnCli = null;
        LiveData<java.lang.Integer> ViewModelBadgeVisibilityGet = null;
        com.elrino.databinding.ProductActionsBinding.ButtonClickAction androidViewViewOnCli1 = null;
        int viewModelButtonVisibilityGetValue = 0;
        int viewModelActionVisibilityGetValue = 0;
        java.lang.Integer ViewModelIconResourceGetValueJavaLangObjectNull = null;
        LiveData<java.lang.Integer> ViewModelIconResourceGet = null;
        LiveData<java.lang.Integer> ViewModelButtonVisibilityGet = null;
        ProductDetailViewModel ViewModel = mViewModel;
        LiveData<java.lang.Integer> ViewModelActionVisibilityGet = null;
        LiveData<java.lang.String> ViewModelSubtitleGet = null;

        // The 0x1ff mask holds every bit, so this gate passes whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only the local field 0 LiveData emits, so dirty is 0x1. This block and the
            // matching setVisibility on mboundView1 run, and the other six sources are neither
            // read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.imageVisibility
                    ViewModelImageVisibilityGet = ViewModel.getAddBasketVisibility_();
                }
                // With a null model, null is registered, which drops the previous observer for
                // field 0.
                updateLiveDataRegistration(0, ViewModelImageVisibilityGet);

                // read ViewModel.imageVisibility.getValue(), 0 when missing
                viewModelImageVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelImageVisibilityGet != null ? ViewModelImageVisibilityGet.getValue() : null);
            }
            // The buy-now text read here becomes the text of the button mboundView4.
            if ((dirtyFlags & 0x182L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.title
                    ViewModelTitleGet = ViewModel.getBuyNowText_();
                }
                updateLiveDataRegistration(1, ViewModelTitleGet);


                if (ViewModelTitleGet != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitleGet.getValue();
                }
            }
            // The buy-now visibility read here is applied to the image mboundView3, not to the
            // button.
            if ((dirtyFlags & 0x184L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.badgeVisibility
                    ViewModelBadgeVisibilityGet = ViewModel.getBuyNowVisibility_();
                }
                updateLiveDataRegistration(2, ViewModelBadgeVisibilityGet);

                // read ViewModel.badgeVisibility.getValue(), 0 when missing
                viewModelBadgeVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelBadgeVisibilityGet != null ? ViewModelBadgeVisibilityGet.getValue() : null);
            }
            // The add-basket text read here goes to the text view mboundView2.
            if ((dirtyFlags & 0x188L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.subtitle
                    ViewModelSubtitleGet = ViewModel.getAddBasketText_();
                }
                updateLiveDataRegistration(3, ViewModelSubtitleGet);


                if (ViewModelSubtitleGet != null) {
                    // read ViewModel.subtitle.getValue()
                    ViewModelSubtitleGetValue = ViewModelSubtitleGet.getValue();
                }
            }
            // The primary visibility drives the text view mboundView2, and the secondary
            // visibility below drives the button mboundView4.
            if ((dirtyFlags & 0x190L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.buttonVisibility
                    ViewModelButtonVisibilityGet = ViewModel.getPrimaryVisibility();
                }
                updateLiveDataRegistration(4, ViewModelButtonVisibilityGet);

                // read ViewModel.buttonVisibility.getValue(), 0 when missing
                viewModelButtonVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelButtonVisibilityGet != null ? ViewModelButtonVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.actionVisibility
                    ViewModelActionVisibilityGet = ViewModel.getSecondaryVisibility();
                }
                updateLiveDataRegistration(5, ViewModelActionVisibilityGet);

                // read ViewModel.actionVisibility.getValue(), 0 when missing
                viewModelActionVisibilityGetValue = ViewDataBinding.safeUnbox(ViewModelActionVisibilityGet != null ? ViewModelActionVisibilityGet.getValue() : null);
            }
            // The icon value stays a boxed Integer, so a null value reaches setImageRes as null
            // rather than 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.iconResource
                    ViewModelIconResourceGet = ViewModel.getLikeIcon();
                }
                updateLiveDataRegistration(6, ViewModelIconResourceGet);


                if (ViewModelIconResourceGet != null) {
                    // read ViewModel.iconResource.getValue()
                    ViewModelIconResourceGetValueJavaLangObjectNull = ViewModelIconResourceGet.getValue();
                }
            }
            // Listener stubs depend only on the model, so they rebind on 0x180 and are skipped
            // when only a LiveData changes. With a null model all four stay null and null is
            // passed as each click action.
            if ((dirtyFlags & 0x180L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onClickBasketIcon()
                    androidViewViewOnCli = (((this.mViewModelOnClickBasketIconKotlinJvmFunctionsFunction0 == null) ? (this.mViewModelOnClickBasketIconKotlinJvmFunctionsFunction0 = new com.elrino.databinding.ProductActionsBinding.BasketIconClickAction()) : this.mViewModelOnClickBasketIconKotlinJvmFunctionsFunction0).bind(ViewModel));

                    // read ViewModel.onClickActionFav()
                    androidViewViewOnCli2 = (((this.mViewModelOnClickActionFavKotlinJvmFunctionsFunction0 == null) ? (this.mViewModelOnClickActionFavKotlinJvmFunctionsFunction0 = new com.elrino.databinding.ProductActionsBinding.FavClickAction()) : this.mViewModelOnClickActionFavKotlinJvmFunctionsFunction0).bind(ViewModel));

                    // read ViewModel.onClickActionButton()
                    androidViewViewOnCli1 = (((this.mViewModelOnClickActionButtonKotlinJvmFunctionsFunction0 == null) ? (this.mViewModelOnClickActionButtonKotlinJvmFunctionsFunction0 = new com.elrino.databinding.ProductActionsBinding.ButtonClickAction()) : this.mViewModelOnClickActionButtonKotlinJvmFunctionsFunction0).bind(ViewModel));

                    // read ViewModel.onClickActionText()
                    androidViewViewOnCli3 = (((this.mViewModelOnClickActionTextKotlinJvmFunctionsFunction0 == null) ? (this.mViewModelOnClickActionTextKotlinJvmFunctionsFunction0 = new com.elrino.databinding.ProductActionsBinding.TextClickAction()) : this.mViewModelOnClickActionTextKotlinJvmFunctionsFunction0).bind(ViewModel));
                }
            }
        }
        // mboundView1 takes its visibility and its icon from separate sources with separate bits,
        // so either can change without the other being rewritten.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(viewModelImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageViewBindingsKt.setImageRes(this.mboundView1, ViewModelIconResourceGetValueJavaLangObjectNull);
        }
        // Click routing: mboundView1 calls onFavClick, mboundView2 calls runAddBasketAction,
        // mboundView3 calls onAddBasketClick and mboundView4 calls runBuyNowAction, each through
        // its own stub.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.setOnDebouncedClick(this.mboundView1, androidViewViewOnCli2, null);
            ViewBindings.setOnDebouncedClick(this.mboundView2, androidViewViewOnCli3, null);
            ViewBindings.setOnDebouncedClick(this.mboundView3, androidViewViewOnCli, null);
            ViewBindings.setOnDebouncedClick(this.mboundView4, androidViewViewOnCli1, null);
        }
        // Text and visibility of mboundView2 have separate bits (0x8 and 0x10), so a text change
        // leaves its visibility untouched, and the reverse.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.mboundView2, ViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView2.setVisibility(viewModelButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(viewModelBadgeVisibilityGetValue);
        }
        // Text and visibility of mboundView4 likewise use separate bits, 0x2 and 0x20.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.mboundView4, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView4.setVisibility(viewModelActionVisibilityGetValue);
        }
    }

    // Listener Stub Implementations
    public static class TextClickAction implements Function0<Unit> {
        private ProductDetailViewModel value;

        /**
         * Stores the model and returns null for a null model, so a missing model yields no click
         * action.
         */
        public TextClickAction bind(ProductDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards a click on the text view to the model's add-basket action and returns null
            // as the Function0 result.
            this.value.runAddBasketAction();
            return null;
        }
    }

    public static class ButtonClickAction implements Function0<Unit> {
        private ProductDetailViewModel value;

        /**
         * Same pattern as the other stubs: stores the model and returns itself only when it is
         * non-null.
         */
        public ButtonClickAction bind(ProductDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards a click on the button to the model's buy-now action.
            this.value.runBuyNowAction();
            return null;
        }
    }

    public static class FavClickAction implements Function0<Unit> {
        private ProductDetailViewModel value;

        /**
         * Bound to the first image view through executeBindings.
         */
        public FavClickAction bind(ProductDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards a click on the first image view to onFavClick.
            this.value.onFavClick();
            return null;
        }
    }

    public static class BasketIconClickAction implements Function0<Unit> {
        private ProductDetailViewModel value;

        /**
         * Bound to the second image view, whose visibility comes from the buy-now visibility
         * LiveData.
         */
        public com.elrino.databinding.ProductActionsBinding.BasketIconClickAction bind(ProductDetailViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Forwards a click on the second image view to onAddBasketClick.
            this.value.onAddBasketClick();
            return null;
        }
    }
}
