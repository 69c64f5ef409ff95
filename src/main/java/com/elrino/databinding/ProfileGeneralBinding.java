/*
 * Exposes the views of a seller profile panel: table rows and their text views for name, city, tax
 * and other registry fields, a description panel, a progress bar, a badge and a seller image. The
 * rows are kept as fields separate from their texts so a whole row can be shown or hidden. The
 * seller profile view model is attached through the abstract setViewModel, and nothing here reads
 * it back.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Fields are final and set once by the constructor, so each reference stays fixed for the life of
 * the binding.
 */
public abstract class ProfileGeneralBinding extends ViewDataBinding {
    public final TableRow cityRow;
    public final LinearLayout descriptionPanel;
    public final TableRow kepAddressPanel;
    public final TableRow mersisNoPanel;
    public final TableRow nameSurnamePanel;
    public final GGTextView profileDescriptionTV;
    public final GGTextView profileGeneralBottomTableInfoTV;
    public final GGTextView profileGeneralPersonalCityTV;
    public final GGTextView profileGeneralPersonalDateOfMembershipTV;
    /**
     * Typed only as View because it is a plain divider with no text or image API.
     */
    public final View profileInfoSeparator;
    public final GGTextView profileKepAddressTV;
    public final GGTextView profileMersisNoTV;
    public final GGTextView profileNameSurnameTV;
    public final GGTextView profileTaxNoTV;
    /**
     * Its progress range and value are set elsewhere, since nothing in this class touches them.
     */
    public final ProgressBar progressPercentage;
    /**
     * Null until setViewModel runs, because this class never assigns it.
     */
    protected SellerProfileViewModel mViewModel;
    public final GGImageView sellerBadge;
    public final MaterialCardView sellerImage;
    public final GGTextView sellerUsernameText;
    public final GGTextView showMoreTitle;
    public final TableRow taxNoPanel;
    public final TableLayout tlCityDateContainer;
    public final GGTextView tvBadge;

    /**
     * The view arguments are positional and must arrive in the same order as the fields they fill,
     * so swapping two views of the same type would go unnoticed at compile time.
     */
    protected ProfileGeneralBinding(Object bindingComponent, View view, int localFieldCount, TableRow cityRow, LinearLayout descriptionPanel, TableRow kepAddressPanel, TableRow mersisNoPanel, TableRow nameSurnamePanel, GGTextView profileDescriptionTV, GGTextView profileGeneralBottomTableInfoTV, GGTextView profileGeneralPersonalCityTV, GGTextView profileGeneralPersonalDateOfMembershipTV, View profileInfoSeparator, GGTextView profileKepAddressTV, GGTextView profileMersisNoTV, GGTextView profileNameSurnameTV, GGTextView profileTaxNoTV, ProgressBar progressPercentage, GGImageView sellerBadge, MaterialCardView sellerImage, GGTextView sellerUsernameText, GGTextView showMoreTitle, TableRow taxNoPanel, TableLayout tlCityDateContainer, GGTextView tvBadge) {
        super(bindingComponent, view, localFieldCount);
        this.cityRow = cityRow;
        this.descriptionPanel = descriptionPanel;
        this.kepAddressPanel = kepAddressPanel;
        this.mersisNoPanel = mersisNoPanel;
        this.nameSurnamePanel = nameSurnamePanel;
        this.profileDescriptionTV = profileDescriptionTV;
        this.profileGeneralBottomTableInfoTV = profileGeneralBottomTableInfoTV;
        this.profileGeneralPersonalCityTV = profileGeneralPersonalCityTV;
        this.profileGeneralPersonalDateOfMembershipTV = profileGeneralPersonalDateOfMembershipTV;
        this.profileInfoSeparator = profileInfoSeparator;
        this.profileKepAddressTV = profileKepAddressTV;
        this.profileMersisNoTV = profileMersisNoTV;
        this.profileNameSurnameTV = profileNameSurnameTV;
        this.profileTaxNoTV = profileTaxNoTV;
        this.progressPercentage = progressPercentage;
        this.sellerBadge = sellerBadge;
        this.sellerImage = sellerImage;
        this.sellerUsernameText = sellerUsernameText;
        this.showMoreTitle = showMoreTitle;
        this.taxNoPanel = taxNoPanel;
        this.tlCityDateContainer = tlCityDateContainer;
        this.tvBadge = tvBadge;
    }

    /**
     * Abstract: the concrete subclass stores the model and decides which rows it fills or hides.
     */
    public abstract void setViewModel(SellerProfileViewModel sellerProfileViewModel);
}
