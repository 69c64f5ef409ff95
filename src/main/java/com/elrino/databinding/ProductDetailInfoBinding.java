/*
 * Binds a rating row to a SynoZaViewModel using two separate paths. Backgrounds come from the
 * drawable list inside the current ratingStars value and are re-read whenever that value or the
 * view model changes. Taps go through ClickCallback objects, each built once with a fixed source
 * id. Each one calls back into notifyClick, which reads the view model bound at tap time and calls
 * selectRating with the source id minus one. Because of that, listeners are attached only on full
 * invalidation and never rebuilt when the view model is swapped.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGTextView;

import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import loyalty.factories.SynoZaViewModel;
import loyalty.factories.RateUserStars;

/**
 * Binds eleven tappable text views (mboundView1 to mboundView11) to a SynoZaViewModel. Each
 * view shows one drawable from ratingStars, and tapping it selects a rating from 0 to 10. Dirty
 * bits: 0x1 means the ratingStars value changed, 0x2 means the view model was replaced, 0x4 means
 * a full invalidation.
 */
public class ProductDetailInfoBinding extends RecommendSellerScoreBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 12 to 16 are found by id and go only to the superclass: description title, seller info
     * root, scores root, negative and positive.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each mCallback(9+k) carries source id k, is attached to mboundViewk and selects rating k-1;
     * this one is source 8, on mboundView8, rating 7.
     */
    private final View.OnClickListener mCallback17;

    /**
     * Source 6, on mboundView6, rating 5.
     */
    private final View.OnClickListener mCallback15;

    /**
     * Source 4, on mboundView4, rating 3.
     */
    private final View.OnClickListener mCallback13;

    /**
     * Source 2, on mboundView2, rating 1.
     */
    private final View.OnClickListener mCallback11;

    /**
     * Source 10, on mboundView10, rating 9.
     */
    private final View.OnClickListener mCallback19;

    /**
     * Source 11, on mboundView11, rating 10, the top of the range.
     */
    private final View.OnClickListener mCallback20;

    /**
     * Source 7, on mboundView7, rating 6.
     */
    private final View.OnClickListener mCallback16;

    /**
     * Source 5, on mboundView5, rating 4.
     */
    private final View.OnClickListener mCallback14;

    /**
     * Source 3, on mboundView3, rating 2.
     */
    private final View.OnClickListener mCallback12;

    /**
     * Source 1, on mboundView1, rating 0, the bottom of the range.
     */
    private final View.OnClickListener mCallback10;

    /**
     * Source 9, on mboundView9, rating 8.
     */
    private final View.OnClickListener mCallback18;

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    /**
     * mboundViewN shows drawables.get(N-1) and its tap selects rating N-1; e.g. mboundView10 uses
     * index 9 and selectRating(9).
     */
    private final GGTextView mboundView1;

    private final GGTextView mboundView10;

    private final GGTextView mboundView11;

    private final GGTextView mboundView2;

    private final GGTextView mboundView3;

    private final GGTextView mboundView4;

    private final GGTextView mboundView5;

    private final GGTextView mboundView6;

    private final GGTextView mboundView7;

    private final GGTextView mboundView8;

    private final GGTextView mboundView9;

    static {
        sViewsWithIds.put(R.id.productDescriptionTitle, 12);
        sViewsWithIds.put(R.id.productSellerInfoRoot, 13);
        sViewsWithIds.put(R.id.scores_root, 14);
        sViewsWithIds.put(R.id.negative, 15);
        sViewsWithIds.put(R.id.positive, 16);
    }

    public ProductDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: 0 root, 1 to 11 the rating cells, 12 to 16 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for ratingStars; the views are passed in the
        // superclass's order (15, 16, 12, 13, 14), not slot order.
        super(bindingComponent, root, 1   
            , (GGTextView) bindings[15]
            , (GGTextView) bindings[16]
            , (GGTextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (GGTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (GGTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (GGTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (GGTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (GGTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (GGTextView) bindings[9];
        this.mboundView9.setTag(null);
        // The cells' tags were only needed to find them during mapping and are cleared above
        // before the root is tagged.
        setRootTag(root);
        // listeners
        this.mCallback17 = new ClickCallback(this, 8);
        this.mCallback15 = new ClickCallback(this, 6);
        this.mCallback13 = new ClickCallback(this, 4);
        this.mCallback11 = new ClickCallback(this, 2);
        this.mCallback19 = new ClickCallback(this, 10);
        this.mCallback20 = new ClickCallback(this, 11);
        this.mCallback16 = new ClickCallback(this, 7);
        this.mCallback14 = new ClickCallback(this, 5);
        this.mCallback12 = new ClickCallback(this, 3);
        this.mCallback10 = new ClickCallback(this, 1);
        this.mCallback18 = new ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside 0x7, and it alone selects the listener block, so this is the only
                // path that attaches click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81 is the view model id that setViewModel also notifies; any other id returns false.
        if (81 == variableId) {
            setViewModel((SynoZaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ratingStars LiveData registered in executeBindings.
                return onProductScoresChanged((androidx.lifecycle.MutableLiveData<RateUserStars>) object, fieldId);
        }
        return false;
    }
    private boolean onProductScoresChanged(androidx.lifecycle.MutableLiveData<RateUserStars> ProductScores, int fieldId) {
        // Only fieldId 0 marks the value dirty; other field ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SynoZaViewModel ViewModel) {
        // Stored before the flag, so the rebind and any later tap read this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting only 0x2 refreshes backgrounds but not listeners; the listeners need no refresh
        // because notifyClick reads mViewModel at tap time.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change during this pass triggers
            // another one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateUserStars productScoresGetValue = null;
        SynoZaViewModel viewModel = mViewModel;
        List<Drawable> viewModelDrawables = null;
        LiveData<RateUserStars> viewModelRatingStars = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet0 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet1 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet2 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet3 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet4 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet5 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet6 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet7 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet8 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet9 = null;
        Drawable viewModelDrawablesViewModelDrawablesBindingSet10 = null;

        // 0x7 means any of value change, new view model or full invalidation re-reads the
        // drawables.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ratingStars
                    viewModelRatingStars = viewModel.getRatingStars();
                }
                // Registering null as well moves the observer off a replaced view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelRatingStars);


                if (viewModelRatingStars != null) {
                    // read viewModel.ratingStars.getValue()
                    productScoresGetValue = viewModelRatingStars.getValue();
                }


                // Any null along viewModel, ratingStars, its value or the drawable list leaves all
                // eleven drawables null.
                if (productScoresGetValue != null) {
                    // read viewModel.ratingStars.getValue().getDrawables
                    viewModelDrawables = productScoresGetValue.getDrawables();
                }


                // Reads indices 0 to 10, so a non-null list must hold at least eleven entries.
                if (viewModelDrawables != null) {
                    // read viewModel.ratingStars.getValue().getDrawables.get(2)
                    viewModelDrawablesViewModelDrawablesBindingSet2 = viewModelDrawables.get(2);
                    // read viewModel.ratingStars.getValue().getDrawables.get(6)
                    viewModelDrawablesViewModelDrawablesBindingSet6 = viewModelDrawables.get(6);
                    // read viewModel.ratingStars.getValue().getDrawables.get(8)
                    viewModelDrawablesViewModelDrawablesBindingSet8 = viewModelDrawables.get(8);
                    // read viewModel.ratingStars.getValue().getDrawables.get(3)
                    viewModelDrawablesViewModelDrawablesBindingSet3 = viewModelDrawables.get(3);
                    // read viewModel.ratingStars.getValue().getDrawables.get(10)
                    viewModelDrawablesViewModelDrawablesBindingSet10 = viewModelDrawables.get(10);
                    // read viewModel.ratingStars.getValue().getDrawables.get(7)
                    viewModelDrawablesViewModelDrawablesBindingSet7 = viewModelDrawables.get(7);
                    // read viewModel.ratingStars.getValue().getDrawables.get(0)
                    viewModelDrawablesViewModelDrawablesBindingSet0 = viewModelDrawables.get(0);
                    // read viewModel.ratingStars.getValue().getDrawables.get(4)
                    viewModelDrawablesViewModelDrawablesBindingSet4 = viewModelDrawables.get(4);
                    // read viewModel.ratingStars.getValue().getDrawables.get(1)
                    viewModelDrawablesViewModelDrawablesBindingSet1 = viewModelDrawables.get(1);
                    // read viewModel.ratingStars.getValue().getDrawables.get(5)
                    viewModelDrawablesViewModelDrawablesBindingSet5 = viewModelDrawables.get(5);
                    // read viewModel.ratingStars.getValue().getDrawables.get(9)
                    viewModelDrawablesViewModelDrawablesBindingSet9 = viewModelDrawables.get(9);
                }
        }
        // Only full invalidation (0x4) attaches listeners; e.g. a value change (dirty 0x1) gives
        // 0x1 & 0x4 = 0 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView11.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null drawables are passed on unchanged, so a missing list sets every cell's
            // background to null.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelDrawablesViewModelDrawablesBindingSet0);
            ViewBindingAdapter.setBackground(this.mboundView10, viewModelDrawablesViewModelDrawablesBindingSet9);
            ViewBindingAdapter.setBackground(this.mboundView11, viewModelDrawablesViewModelDrawablesBindingSet10);
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelDrawablesViewModelDrawablesBindingSet1);
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelDrawablesViewModelDrawablesBindingSet2);
            ViewBindingAdapter.setBackground(this.mboundView4, viewModelDrawablesViewModelDrawablesBindingSet3);
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelDrawablesViewModelDrawablesBindingSet4);
            ViewBindingAdapter.setBackground(this.mboundView6, viewModelDrawablesViewModelDrawablesBindingSet5);
            ViewBindingAdapter.setBackground(this.mboundView7, viewModelDrawablesViewModelDrawablesBindingSet6);
            ViewBindingAdapter.setBackground(this.mboundView8, viewModelDrawablesViewModelDrawablesBindingSet7);
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelDrawablesViewModelDrawablesBindingSet8);
        }
    }

    @Override
    public final void notifyClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor; ids 1 to 11 map
        // to selectRating(id - 1) and any other id does nothing.
        switch(sourceId) {
            // Tap on mboundView8 (mCallback17).
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                // A tap that comes while no view model is bound is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(7);
                }
                break;
            }
            // Tap on mboundView6 (mCallback15).
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(5);
                }
                break;
            }
            // Tap on mboundView4 (mCallback13).
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(3);
                }
                break;
            }
            // Tap on mboundView2 (mCallback11).
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(1);
                }
                break;
            }
            // Tap on mboundView10 (mCallback19).
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(9);
                }
                break;
            }
            // Tap on mboundView11 (mCallback20), the highest rating.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(10);
                }
                break;
            }
            // Tap on mboundView7 (mCallback16).
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(6);
                }
                break;
            }
            // Tap on mboundView5 (mCallback14).
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(4);
                }
                break;
            }
            // Tap on mboundView3 (mCallback12).
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(2);
                }
                break;
            }
            // Tap on mboundView9 (mCallback18).
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(8);
                }
                break;
            }
            // Tap on mboundView1 (mCallback10), the lowest rating.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SynoZaViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectRating(0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingStars
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
