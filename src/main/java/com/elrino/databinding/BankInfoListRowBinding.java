/*
 * Holds final references to the nine views of a list row (six GGTextViews, an ImageView, a
 * GGButton and a RelativeLayout) together with a BankAccountCellModel in mCellModel. No inflate
 * method or model setter is declared, so instances come only through a subclass calling the
 * protected constructor.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.bankinfo.viewmodel.BankAccountCellModel;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class BankInfoListRowBinding extends ViewDataBinding {
  public final GGTextView ccBankInfoListRowAccountOwnerTV;

  public final GGTextView ccBankInfoListRowAccuntNoTV;

  public final GGTextView ccBankInfoListRowBankTV;

  public final ImageView ccBankInfoListRowDeleteButton;

  public final GGTextView ccBankInfoListRowDepartmentTV;

  public final GGTextView ccBankInfoListRowIbanTV;

  public final GGTextView ccBankListRowDefaultAccountTV;

  public final GGButton ccBankListRowSetDefaultButtonB;

  public final RelativeLayout ccBankListRowTopBarRL;

  /**
   * Never assigned in this class; it stays null until a subclass stores a model.
   */
  protected BankAccountCellModel mCellModel;

  /**
   * Arguments are assigned to fields by position, and six share the GGTextView type, so passing
   * them out of order compiles but wires the wrong views.
   */
  protected BankInfoListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGTextView ccBankInfoListRowAccountOwnerTV, GGTextView ccBankInfoListRowAccuntNoTV,
      GGTextView ccBankInfoListRowBankTV, ImageView ccBankInfoListRowDeleteButton,
      GGTextView ccBankInfoListRowDepartmentTV, GGTextView ccBankInfoListRowIbanTV,
      GGTextView ccBankListRowDefaultAccountTV, GGButton ccBankListRowSetDefaultButtonB,
      RelativeLayout ccBankListRowTopBarRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBankInfoListRowAccountOwnerTV = ccBankInfoListRowAccountOwnerTV;
    this.ccBankInfoListRowAccuntNoTV = ccBankInfoListRowAccuntNoTV;
    this.ccBankInfoListRowBankTV = ccBankInfoListRowBankTV;
    this.ccBankInfoListRowDeleteButton = ccBankInfoListRowDeleteButton;
    this.ccBankInfoListRowDepartmentTV = ccBankInfoListRowDepartmentTV;
    this.ccBankInfoListRowIbanTV = ccBankInfoListRowIbanTV;
    this.ccBankListRowDefaultAccountTV = ccBankListRowDefaultAccountTV;
    this.ccBankListRowSetDefaultButtonB = ccBankListRowSetDefaultButtonB;
    this.ccBankListRowTopBarRL = ccBankListRowTopBarRL;
  }
}
