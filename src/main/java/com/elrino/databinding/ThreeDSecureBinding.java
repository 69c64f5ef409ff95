/*
 * Abstract data-binding base for a 3D Secure selection cell. The constructor forwards the binding
 * component, root and slot count to ViewDataBinding and keeps a container, a checkbox and a text
 * view as final fields, while mCellModel starts null and can be written only by subclasses or this
 * package.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.factory.order.CreditCard3DSecureSelectionCellModel;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public abstract class ThreeDSecureBinding extends ViewDataBinding {
    public final LinearLayout threeDSecureContainer;
    public final GGCheckBox threeDSecureContainerCheckBoxThreeD;
    public final GGTextView whatIs3Dext;
    protected CreditCard3DSecureSelectionCellModel mCellModel;

    protected ThreeDSecureBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout threeDSecureContainer,
                                  GGCheckBox threeDSecureContainerCheckBoxThreeD,
                                  GGTextView whatIs3Dext) {
        super(bindingComponent, root, localFieldCount);
        this.threeDSecureContainer = threeDSecureContainer;
        this.threeDSecureContainerCheckBoxThreeD = threeDSecureContainerCheckBoxThreeD;
        this.whatIs3Dext = whatIs3Dext;
    }

}
