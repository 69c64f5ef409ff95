/*
 * Runs the first step of a listing form. It covers the photo slots, title, subtitle, category,
 * specs and description, and checks them before handing a shared ProductFormState to the host
 * activity's next step. The same state object travels to and from the category, spec, capture and
 * detail screens, and onSaleDataUpdated can replace it. populateForm redraws the views from that
 * state on every resume. Mode 1 starts from a blank request and only fetches price notices. Modes
 * 2 and 3 may load an existing product by stock id, copy it into a new insert request and, in mode
 * 3, lock fields by sales and bids. Network replies reach onServiceSuccess keyed by request code,
 * except the billing check done before showing the fragment, which has its own callback.
 */
package com.obvevex.rentalin.sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCalculatePriceByParamsRequest;
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import com.obvevex.connection.requestclasses.ClsInsertProductRequest;
import com.obvevex.connection.requestclasses.ClsInsertProductSpec;
import com.obvevex.connection.requestclasses.ClsProductCargoDetail;
import com.obvevex.connection.requestclasses.ClsShippingTime;
import com.obvevex.connection.responseclasses.ClsCalculatePriceByParamsResponse;
import com.obvevex.connection.responseclasses.ClsGetCategorySpecsWithDetailResponse;
import com.obvevex.connection.responseclasses.ClsProductDetailResponse;
import com.obvevex.connection.responseclasses.ClsVerifyBillingInfoResponse;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.ObservableScrollView;
import com.obvevex.customcomponents.OnScrollChangedListener;
import com.v2.base.GGBaseActivity;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AppData;
import callback.SaleFormCallback;
import callback.GalleryImageListener;
import callback.SaleUpdater;
import app.callback.PermissionResultListener;
import app.callback.AppUtils;
import callback.SaleCategoryListener;
import callback.SaleImageCaptureListener;
import callback.SaleFormDetailListener;
import callback.SaleSpecListener;
import callback.LoginListener;

import app.elmemex.ProductFormState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import service.ServiceCallHandler;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import app.GlideUtils;
import app.DeviceInfoKt;
import app.CityCache;

import navigation2.TabHelper;

/**
 * Acts as the host's click, scroll, gallery and sale-update receiver at once. Every button in the
 * layout and in the picture dialog shares the single onClick below, which tells them apart by view
 * identity.
 */
public class SaleFormFragment extends BaseFragment implements View.OnClickListener, OnScrollChangedListener,
        GalleryImageListener, SaleUpdater {

    /**
     * Row holding the eight photo slots. layoutPictures sets its height and setPicturesEnabled
     * toggles its children.
     */
    private LinearLayout picturesLayout;
    private ImageView slideLeftIcon,slideRightIcon,categoryDeleteIcon,specDeleteIcon,showDescIcon;
    private TextView photoPriceNoticeText,subtitlePriceNoticeText,showDescText,selectedCategoryText,selectedSpecsText;
    private EditText titleEdit,subtitleEdit,descriptionEdit;
    private Button continueButton,takeButton,pickButton,deleteButton;

    private RelativeLayout categoryLayout,specLayout,showDescLayout;
    /**
     * Slot views in on-screen order. The list index is the same index used into the formState
     * image list, so slot 0 always shows the first image.
     */
    private ArrayList<ImageView> photoViews;

    /**
     * Set by newInstance before the view exists. 1 takes the blank-form path, 2 and 3 take the
     * existing-product path, and 3 also applies the edit locks.
     */
    private int mode;
    private SaleFormCallback saleFormCallback;

    /**
     * Replaced wholesale by newInstance and by onSaleDataUpdated, so the next screens work on the
     * same object this fragment reads.
     */
    private ProductFormState formState = new ProductFormState();
    /**
     * This field and the four after it all hold the host activity, cast to different interfaces in
     * onCreateView.
     */
    private SaleFormDetailListener indexedItemListener;
    private SaleCategoryListener sellerItemListener;
    private SaleImageCaptureListener itemActionListener;
    private SaleSpecListener pairIntListener;
    private LoginListener hostActivity;
    private ObservableScrollView picturesScroll;
    private Dialog pictureDialog;
    /**
     * Starting value until layoutPictures computes a quarter-screen size. It is also used to
     * offset the slot scroll.
     */
    private int photoWidth = 40;
    /**
     * Slot last tapped, -1 until a tap. Delete, camera capture and onImageSelected all read it, so
     * they rely on onPhotoSlotClicked having set it first.
     */
    private int selectedPhotoIndex = -1;
    /**
     * Price notice texts cached from the 150 reply, so a later populateForm can restore them
     * without another request.
     */
    private String photoPriceText,subtitlePriceText;

    /**
     * Required spec values joined with ", ". populateFromProductDetail builds it and populateForm
     * shows it again in modes 2 and 3.
     */
    private String specsSummary = "";

    /**
     * Activity given to newInstance. It is kept because serviceCallback needs a context and dialog
     * helper while the fragment may not be attached yet.
     */
    private GGBaseActivity pendingActivity;

    private View subtitleRoot;

    /**
     * Builds the fragment with its state and mode and calls loadFormData at once. With isEdit
     * true, showing the fragment waits on the billing check reply.
     */
    public static SaleFormFragment newInstance(ProductFormState formState, int mode, boolean isEdit, SaleFormCallback saleFormCallback, GGBaseActivity baseActivity) {


        SaleFormFragment fragment = new SaleFormFragment();
        fragment.setMode(mode);
        // A null state becomes an empty one, so later code can call formState methods without
        // checking the state itself for null.
        if (null == formState) {
            formState = new ProductFormState();
        }
        fragment.formState = formState;
        fragment.setCallback(saleFormCallback);
        fragment.loadFormData(isEdit, baseActivity);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * One listener shared by all eight slots. onPhotoSlotClicked works out which slot was tapped
     * by comparing the clicked view with photoViews.
     */
    private final View.OnClickListener photoClickListener = v -> onPhotoSlotClicked(v);

    /**
     * Asks for the camera permission first. Only on grant does it hand the form state, with the
     * tapped slot index stored in it, to the host's capture listener, passing this fragment along.
     */
    private void requestCameraPermission() {
        PermissionResultListener listener = new PermissionResultListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onPermissionGranted() {
                // Copies the slot index into the state object the capture listener receives.
                formState.setImageIndex(selectedPhotoIndex);
                itemActionListener.captureSaleImage(formState, -1, true, SaleFormFragment.this);
            }

            @Override
            public void onShowPermissionRationale() {

            }

            @Override
            public void onPermissionDenied() {
                // A denied camera permission only shows an explanatory alert; the picture dialog
                // has already been dismissed by onClick.
                getBaseActivity().getAlertDialogHelper().showAlert(null, getString(R.string.permission_need_camera));
            }
        };

        String[] permissions = {Manifest.permission.CAMERA};
        ((GGBaseActivity) requireActivity()).requestPermissionsWithListener(AC_CODE_CAMERA, permissions, listener);
    }

    /**
     * Storage permission is requested on every slot tap, and the picture dialog opens only after
     * it is granted.
     */
    private void onPhotoSlotClicked(View v) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ((GGBaseActivity) getActivity()).requestPermissionsWithListener(PERMISSION_REQ_WRITE_EXTERNAL_STORAGE, permissions, new PermissionResultListener() {

            @Override
            public void onPermissionGranted() {
                // Linear search by reference. If the view is not one of the slots, nothing happens
                // and no dialog shows.
                for (int i = 0; i < photoViews.size(); i++) {
                    if (v == photoViews.get(i)) {
                        selectedPhotoIndex = i;
                        // Delete is offered only when the slot already holds an image; an empty
                        // slot offers just take and pick. Example: with 2 images, tapping index 1
                        // shows delete and tapping index 2 does not.
                        if (formState.getImages().size() > i) {
                            deleteButton.setVisibility(View.VISIBLE);
                            pictureDialog.show();
                        } else {
                            deleteButton.setVisibility(View.GONE);
                            pictureDialog.show();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onShowPermissionRationale() {

            }

            @Override
            public void onPermissionDenied() {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.permission_need_storage));
            }
        });
    }

    /**
     * Shows the description editor. It serves as the yes action of the edit warning dialog.
     */
    private void showDescription() {
        showDescText.setText(R.string.hide);
        showDescIcon.setImageResource(R.drawable.ic_arrow_up_blue);
        descriptionEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Has the signature of a dialog button listener so it can be the warning's no action. Both
     * arguments are ignored.
     */
    private void hideDescriptionFromDialog(DialogInterface dialogInterface, int i) {
        showDescText.setText(R.string.show);
        showDescIcon.setImageResource(R.drawable.ic_arrow_down_blue);
        descriptionEdit.setVisibility(View.GONE);
    }

    public void setCallback(SaleFormCallback saleFormCallback) {
        this.saleFormCallback = saleFormCallback;
    }

    /**
     * Reopens the form in mode 1 with no state, which newInstance turns into an empty one,
     * discarding the current entries.
     */
    private void startNewSale() {
        ((GGMainActivity) getBaseActivity()).openSaleForm(null, 1, false, false, false);
    }

    /**
     * Replaces the action bar title with a custom view. Its right button goes to onClick, which
     * recognises it by looking the view up again. The logo switches to the search tab, and the
     * back button pops the stack.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_textbutton_with_back);
        ((GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton)).setText(R.string.resetSaleForm);
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton).setOnClickListener(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo).setOnClickListener(this::onSearchTabClicked);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(this::onBackClicked);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public int getTitleResId() {
        // Modes 1 and 3 have their own titles. Any other value, including 2, falls through to the
        // last one.
        if (mode == 1)
            return R.string.saleFormTitle;
        else if (mode == 3)
            return R.string.editProduct;
        else
            return R.string.sellSmilarProduct;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Switches the bottom navigation to the search tab and tags the event with the listing-form
     * constant.
     */
    private void onSearchTabClicked(View v) {
        ((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_SEARCH, ReportingConstants.LISTING_FORM);
    }

    /**
     * The custom back button goes through the same pop as the system back press.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * True when any image, a non-empty product name or any spec is present. onClick uses it only
     * to decide whether a reset needs confirmation.
     */
    public boolean hasOngoingSale() {
        if (formState == null)
            return false;
        return formState.getImages() != null && formState.getImages().size() > 0 ||
                formState.getProductName() != null && formState.getProductName().length() > 0 ||
                formState.getSpecs() != null && formState.getSpecs().length > 0;
    }

    @Override
    public void onClick(View view) {
        // The checks run in a fixed order and stop at the first failure, each with its own alert:
        // category, title, specs, description through validateFieldsWithMinLength with 15, then at
        // least one photo.
        if (view == continueButton) {

            GGMainApplication.hideKeyboardFromView(getActivity(), view);
            // An empty category code counts as unset, just like null.
            if (formState.getInsertRequest().categoryCode == null || formState.getInsertRequest().categoryCode.equalsIgnoreCase("")) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.pleaseSelectCategoryFirst));
                return;
            } else if (!GGMainApplication.validateFields(titleEdit, new int[]{0})) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingProductTitle));
                return;
            } else {
                // The 207 reply sets sellable when the category has no required specs. Assigning
                // an empty spec array lets such categories pass the null spec check that follows.
                if (formState.isSellable())
                    formState.getInsertRequest().specs = new ClsInsertProductSpec[0];

                if (formState.getInsertRequest().specs == null) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingProductSpecs));
                    return;

                } else if (!GGMainApplication.validateFieldsWithMinLength(descriptionEdit, new int[]{3}, 15)) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingProductDesc));
                    return;
                } else if (formState.getImages() == null || formState.getImages().size() < 1) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.minimumSalePhoto));
                    return;
                } else {
                    // The text fields are copied into the request only after every check passes.
                    // Title and subtitle are trimmed; the description keeps its whitespace. The
                    // state then goes to the detail step with the current mode.
                    formState.getInsertRequest().title = titleEdit.getText().toString().trim();
                    formState.getInsertRequest().subtitle = subtitleEdit.getText().toString().trim();
                    formState.getInsertRequest().description = descriptionEdit.getText().toString();
                    indexedItemListener.openSaleFormDetail(formState, mode, 2);
                }
            }
        } else if (view == categoryLayout) {
            GGMainApplication.hideKeyboardFromView(getActivity(), view);
            // The category picker receives the same shared state object together with the mode.
            sellerItemListener.openSaleCategorySelection(formState, mode, 2);
        }

        else if (view == takeButton) {
            // The permission request starts before the dialog closes. Its grant callback runs
            // later and still finds selectedPhotoIndex set.
            requestCameraPermission();
            pictureDialog.dismiss();
        }else if (view == deleteButton) {
            // Removing an image shifts the later ones down one index, and the redraw closes the
            // gap. Example: images a, b, c with index 1 deleted leave a, c, and slot 2 becomes the
            // add-photo slot.
            formState.getImages().remove(selectedPhotoIndex);
            updatePhotoViews();
            pictureDialog.dismiss();
        }
        else if (view == pickButton) {
            ((GGMainActivity) getBaseActivity()).openGallery(this);
            pictureDialog.dismiss();
        }

        else if (view == categoryDeleteIcon) {
            GGMainApplication.hideKeyboardFromView(getActivity(), view);

            // Clears the selection on the first level of the stored category tree through the
            // picker's static helper.
            if (formState.getCategoryTree() != null ) {
                SaleCategorySelectionFragment.clearSelection((ArrayList) formState.getCategoryTree().get(0));

            }
            // Clearing the category also clears the request specs and product name. The simulated
            // spec delete click below then resets the spec row and the state's own spec list.
            formState.getInsertRequest().categoryCode = null;
            formState.getInsertRequest().specs = null;
            if(formState!=null) {
                formState.setProductName("");
            }
            formState.setCategoryPath(null);
            selectedCategoryText.setText(R.string.pleaseSelect);
            categoryDeleteIcon.setVisibility(View.GONE);
            // Reuses the spec delete branch instead of repeating its reset steps.
            specDeleteIcon.performClick();

        } else if (view == specDeleteIcon) {
            GGMainApplication.hideKeyboardFromView(getActivity(), view);

            // Both the state's specs and the request's specs are cleared. The request copy is the
            // one that continue and specLayout check.
            formState.setSpecs(null);
            formState.getInsertRequest().specs = null;
            selectedSpecsText.setText(R.string.pleaseSelect);
            specDeleteIcon.setVisibility(View.GONE);

        } else if (view == specLayout) {
            GGMainApplication.hideKeyboardFromView(getActivity(), view);
            // Specs can only be picked once a category code exists.
            if (formState.getInsertRequest().categoryCode == null) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.pleaseSelectCategoryFirst));
                return;
            }
            pairIntListener.openSaleSpecSelection(formState, mode, 2);
        } else if (view == showDescLayout) {

            // Hiding the description records whether its text differs from the product's original
            // description. That editable flag decides whether the next show asks for confirmation.
            // This branch reads the product detail, which only modes 2 and 3 load; in mode 1 the
            // row is disabled.
            if (descriptionEdit.getVisibility() == View.VISIBLE) {
                showDescText.setText(R.string.show);
                showDescIcon.setImageResource(R.drawable.ic_arrow_down_blue);
                descriptionEdit.setVisibility(View.GONE);
                formState.setEditable(!descriptionEdit.getText().toString().trim().equals(formState.getProductDetail().product.description.trim()));
            } else {
                // While unedited, showing the description first asks for confirmation: yes shows
                // the editor and no keeps it hidden.
                if (!formState.isEditable()) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.empty), getString(R.string.saleFormShowDescWarning), new int[]{R.string.no, R.string.yes}, ()->{showDescription();}).setNegativeButton(R.string.no, this::hideDescriptionFromDialog);
                }else {
                    showDescText.setText(R.string.hide);
                    showDescIcon.setImageResource(R.drawable.ic_arrow_up_blue);
                    descriptionEdit.setVisibility(View.VISIBLE);
                }
            }
        } else if (view == ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton)) {
            // A reset asks for confirmation only when hasOngoingSale finds entries. Both paths
            // reopen a blank mode 1 form.
            if (hasOngoingSale()) {
                getBaseActivity().getAlertDialogHelper().showButtonAlert(getString(R.string.warning), getString(R.string.thereIsOngoingSale), new int[]{R.string.dialogCancel, R.string.dialogContinueMessage}, () -> {
                    startNewSale();
                });
            } else {
                ((GGMainActivity) getBaseActivity()).openSaleForm(null, 1, false, false, false);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stores this fragment in a static field of the main activity as the active one.
        GGMainActivity.activeFragment = this;
        // Starts request 157 with no callback while the shared cargo company list is still
        // missing.
        if(AppData.cargoCompanies==null) {
            new ServiceCallHandler(157, null, getContext());
        }
        // The host activity must implement all five interfaces, or these casts throw
        // ClassCastException when the view is created.
        indexedItemListener = (SaleFormDetailListener) getActivity();
        sellerItemListener = (SaleCategoryListener) getActivity();
        itemActionListener = (SaleImageCaptureListener) getActivity();
        pairIntListener = (SaleSpecListener) getActivity();
        hostActivity = (LoginListener) getActivity();

        picturesLayout = fragmentContent.findViewById(R.id.saleFromPicturesLayout);
        picturesScroll = fragmentContent.findViewById(R.id.saleFormPicturesHv);
        ImageView photoView1 = fragmentContent.findViewById(R.id.saleFormPhoto1);
        ImageView photoView2 = fragmentContent.findViewById(R.id.saleFormPhoto2);
        ImageView photoView3 = fragmentContent.findViewById(R.id.saleFormPhoto3);
        ImageView photoView4 = fragmentContent.findViewById(R.id.saleFormPhoto4);
        ImageView photoView5 = fragmentContent.findViewById(R.id.saleFormPhoto5);
        ImageView photoView6 = fragmentContent.findViewById(R.id.saleFormPhoto6);
        ImageView photoView7 = fragmentContent.findViewById(R.id.saleFormPhoto7);
        ImageView photoView8 = fragmentContent.findViewById(R.id.saleFormPhoto8);
        slideLeftIcon = fragmentContent.findViewById(R.id.slideLeftIV);
        slideRightIcon = fragmentContent.findViewById(R.id.slideRightIV);
        continueButton = fragmentContent.findViewById(R.id.saleFormContinueButton);
        titleEdit = fragmentContent.findViewById(R.id.saleFormTitleET);
        subtitleRoot = fragmentContent.findViewById(R.id.subtitle_root);
        subtitleEdit = fragmentContent.findViewById(R.id.saleFormSubtitleET);
        GGTextView validation = fragmentContent.findViewById(R.id.mostCharacterTV);
        descriptionEdit = fragmentContent.findViewById(R.id.saleFormDescriptionET);
        categoryLayout = fragmentContent.findViewById(R.id.saleFormCategorySelectionRL);
        specLayout = fragmentContent.findViewById(R.id.saleFormSpecSelectionRL);
        selectedCategoryText = fragmentContent.findViewById(R.id.saleFormSelectedCategoryTV);
        selectedSpecsText = fragmentContent.findViewById(R.id.saleFormSelectedSpecsTV);
        categoryDeleteIcon = fragmentContent.findViewById(R.id.categoryDeleteIV);
        specDeleteIcon = fragmentContent.findViewById(R.id.specDeleteIV);
        photoPriceNoticeText =  fragmentContent.findViewById(R.id.saleFormPhotoPriceNoticeTV);
        subtitlePriceNoticeText =  fragmentContent.findViewById(R.id.saleFormSubtitlePriceNoticeTV);
        showDescIcon = fragmentContent.findViewById(R.id.saleFormShowDescIV);
        showDescText = fragmentContent.findViewById(R.id.saleFormShowDescTV);
        showDescLayout = fragmentContent.findViewById(R.id.saleFormShowDescRL);

        categoryLayout.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        picturesScroll.setScrollViewListener(this);
        // The row starts at its left edge, so the left arrow starts hidden. onScrollChanged
        // updates both arrows after that.
        slideLeftIcon.setVisibility(View.GONE);
        categoryDeleteIcon.setOnClickListener(this);
        specDeleteIcon.setOnClickListener(this);

        photoView1.setOnClickListener(photoClickListener);
        photoView2.setOnClickListener(photoClickListener);
        photoView3.setOnClickListener(photoClickListener);
        photoView4.setOnClickListener(photoClickListener);
        photoView5.setOnClickListener(photoClickListener);
        photoView6.setOnClickListener(photoClickListener);
        photoView7.setOnClickListener(photoClickListener);
        photoView8.setOnClickListener(photoClickListener);

        // Insertion order ties each slot's list index to the image at the same index.
        photoViews = new ArrayList<>();
        photoViews.add(photoView1);
        photoViews.add(photoView2);
        photoViews.add(photoView3);
        photoViews.add(photoView4);
        photoViews.add(photoView5);
        photoViews.add(photoView6);
        photoViews.add(photoView7);
        photoViews.add(photoView8);

        // Everything starts enabled. In mode 3, populateForm may lock fields later on resume.
        setPicturesEnabled(true);
        titleEdit.setEnabled(true);
        categoryLayout.setEnabled(true);
        subtitleEdit.setEnabled(true);
        specLayout.setEnabled(true);

        showDescLayout.setOnClickListener(this);

        // The picture dialog is built once per view creation and reused. Its three buttons go to
        // onClick.
        pictureDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
        pictureDialog.setContentView(R.layout.dialog_picture);
        // The dialog content is 40 pixels narrower than the screen; for example, a 1080 px wide
        // screen gives 1040.
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(DeviceInfoKt.getDisplayMetrics2(getBaseActivity()).widthPixels - 40, FrameLayout.LayoutParams.WRAP_CONTENT);
        pictureDialog.findViewById(R.id.dialogPictureMain).setLayoutParams(layout);
        pictureDialog.setCanceledOnTouchOutside(true);
        pictureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        deleteButton = pictureDialog.findViewById(R.id.buttonDelete);
        deleteButton.setOnClickListener(this);
        takeButton = pictureDialog.findViewById(R.id.buttonTake);
        takeButton.setOnClickListener(this);
        pickButton = pictureDialog.findViewById(R.id.buttonPick);
        pickButton.setOnClickListener(this);

        // Sizes the slot row from the display metrics, then draws any images the state already
        // holds.
        layoutPictures();
        updatePhotoViews();

        Handler handler = new Handler();
        Runnable centerScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Scrolls by half a slot width. For example, photoWidth 250 scrolls to x = 125.
                picturesScroll.scrollTo(photoWidth / 2, 0);
            }
        };

        // Runs the scroll now and once more after 1200 ms. With no images, the row stays at its
        // start.
        if (formState.getImages().size() > 0) {
            handler.postDelayed(centerScrollRunnable, 1200);
            centerScrollRunnable.run();
        }
        return fragmentContent;
    }

    /**
     * Called from newInstance with the activity passed in, before the fragment has been attached.
     */
    public void loadFormData(boolean isEditMode, GGBaseActivity activity) {

        pendingActivity = activity;
        // The edit path shows a progress indicator and sends request 223 to serviceCallback, which
        // shows the fragment only once billing is verified. The other path shows it at once.
        if (isEditMode) {
            createConnectionProgressOnUiThread(activity);
            ServiceCaller.requestBare(223, serviceCallback);

        } else {
            showFragment(true, activity);
        }
    }

    /**
     * Redraws the form from formState on every resume and on every state update. It may also start
     * requests 150, 187 and 207, whose replies fill in more of the state.
     */
    private void populateForm() {

        // Mode 1 keeps the description always visible and disables the show/hide row.
        if (mode == 1) {
            showDescLayout.setEnabled(false);
            showDescText.setVisibility(View.INVISIBLE);
            showDescIcon.setVisibility(View.INVISIBLE);
            descriptionEdit.setVisibility(View.VISIBLE);

            // A missing insert request marks a fresh form. One is created, and price notices are
            // requested with fixed default parameters and an empty category code; the 150 reply
            // fills the photo and subtitle notices.
            if (formState.getInsertRequest() == null) {
                formState.setInsertRequest(new ClsInsertProductRequest());

                ClsCalculatePriceByParamsRequest clsCalculatePriceByParamsRequest = new ClsCalculatePriceByParamsRequest();
                clsCalculatePriceByParamsRequest.format = "fixedprice";
                clsCalculatePriceByParamsRequest.productId = 0;
                clsCalculatePriceByParamsRequest.isRevision = false;
                clsCalculatePriceByParamsRequest.status = "offline";
                clsCalculatePriceByParamsRequest.duration = 5;
                clsCalculatePriceByParamsRequest.startPrice = 0;
                clsCalculatePriceByParamsRequest.buyPrice = 0;
                clsCalculatePriceByParamsRequest.count = 1;
                clsCalculatePriceByParamsRequest.relistNumber = 0;
                clsCalculatePriceByParamsRequest.photoCount = 2;
                clsCalculatePriceByParamsRequest.sold = "none";
                clsCalculatePriceByParamsRequest.categoryCode = "";
                clsCalculatePriceByParamsRequest.options = null;

                ServiceCaller.requestWithBody(150, clsCalculatePriceByParamsRequest, this);

            } else {
                // Reuses the notices cached from an earlier 150 reply; they are null until a reply
                // arrives.
                photoPriceNoticeText.setText(photoPriceText);
                subtitlePriceNoticeText.setText(subtitlePriceText);

                // The label is the first category name, a separator, then the product name.
                // Example: categories Home, Kitchen, Pans with product name Pan give Home/.../Pan,
                // and the single category Home gives Home/Pan.
                if (formState.getInsertRequest().categoryCode == null || formState.getCategories() == null) {
                    selectedCategoryText.setText(getString(R.string.pleaseSelect));
                    categoryDeleteIcon.setVisibility(View.GONE);
                } else {
                    String categoryHierarchy = "" + formState.getCategories().get(0).getName();

                    if(formState.getCategories().size() != 1) {
                        categoryHierarchy += "/.../";
                    } else {
                        categoryHierarchy += "/";
                    }

                    if(formState != null) {
                        categoryHierarchy += formState.getProductName();
                    }

                    selectedCategoryText.setText(categoryHierarchy);
                    categoryDeleteIcon.setVisibility(View.VISIBLE);
                }

                if(formState.getInsertRequest().specs==null) {
                    selectedSpecsText.setText(R.string.pleaseSelect);
                    specDeleteIcon.setVisibility(View.GONE);
                } else {
                    // Joins the spec values with ", " and drops the last two characters. Example:
                    // Red and XL build "Red, XL, " and show "Red, XL". An empty array leaves the
                    // label text unchanged.
                    String result = "";
                    for (int i = 0;i<formState.getInsertRequest().specs.length;i++) {
                        result += formState.getInsertRequest().specs[i].value + ", ";
                    }
                    if(result!=null && result.length()>1)
                        selectedSpecsText.setText(result.substring(0,result.length()-2));
                    specDeleteIcon.setVisibility(View.VISIBLE);
                }

            }
            updatePhotoViews();

        } else if ((mode == 3) || (mode == 2)) {
            // Modes 2 and 3 start with the description hidden behind the show/hide row.
            showDescIcon.setVisibility(View.VISIBLE);
            showDescText.setVisibility(View.VISIBLE);
            descriptionEdit.setVisibility(View.GONE);

            // Without a loaded product detail, a fresh request is created and the detail is
            // fetched by stock id with request 187. onServiceSuccess then fills the form from the
            // reply.
            if (formState.getInsertRequest() == null || formState.getProductDetail() == null || formState.getProductDetail().product == null) {
                formState.setInsertRequest(new ClsInsertProductRequest());

                createConnectionProgressOnUiThread(getBaseActivity());
                ServiceCaller.requestWithPath(187, new String[]{String.valueOf(formState.getStock()), "detail"}, null, this);

            } else {

                photoPriceNoticeText.setText(photoPriceText);
                subtitlePriceNoticeText.setText(subtitlePriceText);

                // With the detail present, the labels come from the product and the cached
                // specsSummary. The spec label falls back to please-select when the request has no
                // specs.
                selectedCategoryText.setText(formState.getProductDetail().product.categoryName);

                selectedSpecsText.setText(specsSummary);
                if (formState.getInsertRequest().specs == null)
                    selectedSpecsText.setText(R.string.pleaseSelect);


                // Mode 3 locks fields. For format A, any sale or bid locks every field, including
                // the description row, and drops description and photos from the request;
                // otherwise everything unlocks. For other formats, a sale locks pictures, title,
                // specs, subtitle and category, hides category delete and drops photos, leaving
                // the description row as it was.
                if (mode == 3){

                    if(formState.getProductDetail().product.format.equalsIgnoreCase("A")) {
                        if (formState.getProductDetail().product.soldCount > 0 || formState.getProductDetail().product.bidCount > 0) {
                            categoryLayout.setEnabled(false);
                            formState.getInsertRequest().description = null;
                            setPicturesEnabled(false);
                            formState.getInsertRequest().photos = null;
                            titleEdit.setEnabled(false);
                            specLayout.setEnabled(false);
                            subtitleEdit.setEnabled(false);
                            showDescLayout.setEnabled(false);

                        } else {
                            categoryLayout.setEnabled(true);
                            setPicturesEnabled(true);
                            titleEdit.setEnabled(true);
                            specLayout.setEnabled(true);
                            subtitleEdit.setEnabled(true);
                            showDescLayout.setEnabled(true);
                        }
                    } else {
                        if (formState.getProductDetail().product.soldCount > 0){
                            setPicturesEnabled(false);
                            formState.getInsertRequest().photos = null;
                            titleEdit.setEnabled(false);
                            specLayout.setEnabled(false);
                            subtitleEdit.setEnabled(false);
                            categoryLayout.setEnabled(false);
                            categoryDeleteIcon.setVisibility(View.GONE);

                        }else {
                            categoryDeleteIcon.setVisibility(View.VISIBLE);
                            setPicturesEnabled(true);
                            titleEdit.setEnabled(true);
                            specLayout.setEnabled(true);
                            subtitleEdit.setEnabled(true);
                            categoryLayout.setEnabled(true);

                        }
                    }
                }
                updatePhotoViews();


              // When the request holds specs, its current values replace the summary set above,
              // joined the same way as in mode 1.
              if (formState.getInsertRequest().specs != null) {
                String result = "";
                for (int i = 0;i<formState.getInsertRequest().specs.length;i++) {
                    result += formState.getInsertRequest().specs[i].value + ", ";
                }
                  if(result!=null && result.length()>1)
                      selectedSpecsText.setText(result.substring(0,result.length()-2));
                  specDeleteIcon.setVisibility(View.VISIBLE);
              } else {
                  specDeleteIcon.setVisibility(View.GONE);
              }
            }
         }


        // In every mode, once a category code is known, only the category's required specs are
        // requested (request 207), and the reply sets the sellable flag used by continue. The
        // double-brace initializer makes an anonymous HashMap subclass holding onlyRequired=true.
        if(formState.getInsertRequest()!=null && formState.getInsertRequest().categoryCode!=null) {
            createConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestFull(207, new String[]{formState.getInsertRequest().categoryCode, "specs/detail"}, new HashMap<String, String>()
                {{
                    put("onlyRequired", "true");
                }}, null, this);
        }

    }

    /**
     * Enables or disables every child of the slot row.
     */
    private void setPicturesEnabled(boolean b) {
        for (int i = 0; i < picturesLayout.getChildCount(); i++) {
            picturesLayout.getChildAt(i).setEnabled(b);

        }
    }

    /**
     * Fills the views and the request from a freshly loaded product detail: title, subtitle,
     * description, photos and required specs. It then applies the mode 3 locks.
     */
    private void populateFromProductDetail() {
        titleEdit.setText(formState.getProductDetail().product.title);

        // The subtitle row is hidden entirely when the product has no subtitle.
        if(formState.getProductDetail().product.subtitle!=null && !formState.getProductDetail().product.subtitle.isEmpty()) {
            subtitleRoot.setVisibility(View.VISIBLE);
            subtitleEdit.setText(formState.getProductDetail().product.subtitle);
        } else {
            subtitleRoot.setVisibility(View.GONE);
        }

        // The description goes through stripHtml and then Html.fromHtml, so the editor receives
        // rendered text.
        descriptionEdit.setText(Html.fromHtml(AppUtils.stripHtml(formState.getProductDetail().product.description)));
        // The product's photo URLs replace the image list only when the product has photos;
        // otherwise the existing list is kept.
        if (formState.getProductDetail().product.photos != null && formState.getProductDetail().product.photos.length > 0) {
            formState.setImages(new ArrayList<>());
            for (int i = 0; i < formState.getProductDetail().product.photos.length; i++) {
                formState.getImages().add(formState.getProductDetail().product.photos[i].url);
            }
        }
        updatePhotoViews();

        selectedCategoryText.setText(formState.getProductDetail().product.categoryName);

        // Counts the required specs while building the summary, so the array below can be sized
        // exactly.
        int newSpecLength = 0;
        specsSummary = "";
        if (formState.getProductDetail().specs != null && formState.getProductDetail().specs.length > 0) {
            for (int i = 0; i < formState.getProductDetail().specs.length; i++) {
                if (formState.getProductDetail().specs[i].required) {
                    specsSummary += formState.getProductDetail().specs[i].value + ", ";
                    newSpecLength++;
                }
            }
        }
        // Drops the trailing ", ". With no required specs the string is empty, substring(0, -2)
        // throws, and the summary stays "".
        try {
            specsSummary = specsSummary.substring(0, specsSummary.length() - 2);
        } catch (Exception e) {
            // not important
        }

        ClsInsertProductSpec[] newSpecs = new ClsInsertProductSpec[newSpecLength];

        int specIndex = 0;
        // A second pass copies only the required specs, in order, so specIndex ends equal to
        // newSpecLength.
        for (int i2 = 0; formState.getProductDetail().specs != null && i2 < formState.getProductDetail().specs.length; i2++) {
            if (formState.getProductDetail().specs[i2].required) {
                ClsInsertProductSpec singleSpec = new ClsInsertProductSpec();
                singleSpec.name = formState.getProductDetail().specs[i2].name;
                singleSpec.value = formState.getProductDetail().specs[i2].value;
                singleSpec.required = formState.getProductDetail().specs[i2].required;
                newSpecs[specIndex] = singleSpec;
                specIndex++;
            }
        }
        formState.getInsertRequest().specs = newSpecs;
        selectedSpecsText.setText(specsSummary);

        // Same locking rules as in populateForm, except the other-format branch leaves the
        // category delete icon alone.
        if (mode == 3){
            if(formState.getProductDetail().product.format.equalsIgnoreCase("A")) {
                if (formState.getProductDetail().product.soldCount > 0 || formState.getProductDetail().product.bidCount > 0) {
                    categoryLayout.setEnabled(false);
                    formState.getInsertRequest().description = null;
                    setPicturesEnabled(false);
                    formState.getInsertRequest().photos = null;
                    titleEdit.setEnabled(false);
                    specLayout.setEnabled(false);
                    subtitleEdit.setEnabled(false);
                    showDescLayout.setEnabled(false);

                } else {
                    categoryLayout.setEnabled(true);
                    setPicturesEnabled(true);
                    titleEdit.setEnabled(true);
                    specLayout.setEnabled(true);
                    subtitleEdit.setEnabled(true);
                    showDescLayout.setEnabled(true);
                }
            } else {
                if (formState.getProductDetail().product.soldCount > 0){
                    setPicturesEnabled(false);
                    formState.getInsertRequest().photos = null;
                    titleEdit.setEnabled(false);
                    specLayout.setEnabled(false);
                    subtitleEdit.setEnabled(false);
                    categoryLayout.setEnabled(false);
                }else {
                    setPicturesEnabled(true);
                    titleEdit.setEnabled(true);
                    specLayout.setEnabled(true);
                    subtitleEdit.setEnabled(true);
                    categoryLayout.setEnabled(true);
                }
            }
        }
    }

    /**
     * Handles the gallery result. A tapped slot that already holds an image is replaced in place.
     * Otherwise the path is appended, landing in the first empty slot, unless all eight slots are
     * full. Example: with 3 images and slot 5 tapped, the path goes to index 3. The next
     * updatePhotoViews call, for example from populateForm, redraws the slots.
     */
    @Override
    public void onImageSelected(String selectedFilePath) {
        if (formState.getImages().size() > selectedPhotoIndex) {
            formState.getImages().remove(selectedPhotoIndex);
            formState.getImages().add(selectedPhotoIndex, selectedFilePath);
        } else if (!(formState.getImages().size() == photoViews.size())) {
            formState.getImages().add(selectedFilePath);
        }
    }

    /**
     * Draws image i into slot i. Strings starting with http load from the network; others load as
     * local files, and only if the file exists. Slots past the last image get the empty
     * background, and the first of them gets the add-photo icon; with eight images there is no add
     * slot. Any exception is swallowed, leaving the slots partly drawn.
     */
    public void updatePhotoViews() {
        try {

            for (int i = 0; i < formState.getImages().size(); i++) {

                if (formState.getImages().get(i).startsWith("http")) {
                    GlideUtils.getGlideFromFragment(this).
                            load(formState.getImages().get(i)).
                            placeholder(R.drawable.ic_placeholder_new).
                            into(photoViews.get(i));
                } else {

                    File file = new File(formState.getImages().get(i));
                    if (file.exists()) {

                        GlideUtils.getGlideFromFragment(this).load("file://" + file.getPath()).placeholder(R.drawable.ic_placeholder_new).into(photoViews.get(i));
                    }
                }
            }

            for (int i = formState.getImages().size(); i < photoViews.size(); i++) {
                photoViews.get(i).setImageResource(R.drawable.ic_label_photo_bg);
            }
            if (formState.getImages().size() < photoViews.size()) {
                photoViews.get(formState.getImages().size()).setImageResource(R.drawable.ic_add_photo_seller);
            }
        } catch (Exception e) {
            // No worries
        }

    }

    /**
     * Slot size is a quarter of the screen width less a margin. Example: width 1080 gives 270, and
     * minus 20 gives 250. The 15 margin applies only when width / 4 is between 16 and 20. A zero
     * width keeps the previous value.
     */
    public void layoutPictures() {
        DisplayMetrics displayMetrics = DeviceInfoKt.getDisplayMetrics2(getBaseActivity());

        int width = displayMetrics.widthPixels;

        if (width != 0) {
            photoWidth = width / 4;
            if (photoWidth - 20 > 0) {
                photoWidth = photoWidth - 20;
            } else if (photoWidth - 15 > 0) {
                photoWidth = photoWidth - 15;
            }
        }
        // The params start square, then the width switches to match parent, so only the height
        // stays at photoWidth.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(photoWidth, photoWidth);
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        picturesLayout.setLayoutParams(params);

    }

    /**
     * The right arrow shows until the last child's right edge meets the visible right edge. The
     * left arrow shows whenever the row is scrolled away from x = 0. Example: child right 1200,
     * width 1000 and scrollX 200 give 0, so the right arrow hides.
     */
    @Override
    public void onScrollChanged(ObservableScrollView v, int x, int y, int oldx, int oldy) {
        if (picturesScroll.getChildAt(picturesScroll.getChildCount() - 1).getRight() - (picturesScroll.getWidth() + picturesScroll.getScrollX()) == 0) {
            slideRightIcon.setVisibility(View.GONE);
        } else {
            slideRightIcon.setVisibility(View.VISIBLE);
        }
        if (picturesScroll.getScrollX() == 0) {
            slideLeftIcon.setVisibility(View.GONE);
        } else {
            slideLeftIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Callback used only for the billing check sent from loadFormData. It goes through
     * pendingActivity because it may run before this fragment is attached.
     */
    private ServiceCallback serviceCallback = new ServiceCallback() {
        @Override
        public boolean onServiceSuccess(ServiceSuccess result) {
            ClsVerifyBillingInfoResponse response = (ClsVerifyBillingInfoResponse) result.getData();
           // A verified reply shows the form. Otherwise the reply's message appears with a button
           // that moves the flow to step 1 through saleFormCallback.
           if (response.isBillingVerified) {

               showFragment(true, pendingActivity);

            } else {
                ((GGMainActivity) pendingActivity).getAlertDialogHelper().showButtonAlert(pendingActivity.getString(R.string.warning), response.msg, new int[]{R.string.dialogOk, R.string.openBillInfoPage}, this::openBillingInfoPage);

            }



            return true;
        }

        @Override
        public boolean onServiceFail(ServiceFailure result) {
            return false;
        }

        @Override
        public Context getContext() {
            return getBaseActivity();
        }

        private void openBillingInfoPage()  {
            saleFormCallback.onStepChanged(1);
        }
    };

    /**
     * Repopulating on each resume picks up any changes to the state object made while other
     * screens had it, then sends the form-view report.
     */
    @Override
    public void onResume() {
        super.onResume();
        populateForm();
        reportListingForm();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sale_form_fragment;
    }

    /**
     * Sends a state-type report whose name formats the listing-form and sell constants.
     */
    public void reportListingForm() {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, ReportingConstants.SELL))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the host activity as the context, which the service calls made with this fragment as
     * callback rely on.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Failures the base class does not handle are shown on the UI thread. Returning true marks
     * every failure as handled here.
     */
    @Override
    public boolean onServiceFail(ServiceFailure result) {
        if (!super.onServiceFail(result)) {


            getActivity().runOnUiThread(()->{
                showServiceError(result);
            });

        }
        return true;
    }

    /**
     * Once the message is dismissed, logoutAndOpenHome runs, and it acts only for expired
     * sessions.
     */
    private void showServiceError(ServiceFailure result) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, result.getMessage(), ()->{
            logoutAndOpenHome();
        });
    }

    /**
     * With an expired session, it logs out, clears the device registration and shows the login
     * screen, which opens the home or profile tab on dismissal. Otherwise it does nothing.
     */
    private void logoutAndOpenHome() {
        if(AppData.sessionExpired) {
            UserLoginManager.logout();
            DeviceRegistrationManager.setDeviceRegistered(false);
            hostActivity.showLogin(this::openHome,null, null, false);
        }
    }

    private void openHome(DialogInterface dialogInterface) {
        openHomeOrProfileTab(getBaseActivity());
    }

    /**
     * Replies the base class does not handle dismiss the progress indicator and are dispatched by
     * request code. Unlisted codes are ignored, and true is always returned.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess result) {
        if (!super.onServiceSuccess(result)) {

            dismissConnectionProgressOnUiThread(getBaseActivity());

            switch (result.getRequest().requestCode) {
                case 207: {
                    ClsGetCategorySpecsWithDetailResponse response = (ClsGetCategorySpecsWithDetailResponse) result.getData();
                    // A category with no required specs is marked sellable, which lets continue
                    // accept an empty spec list.
                    formState.setSellable(response.getSpecs() == null || response.getSpecs().length <= 0);
                    break;
                }
                case 150: {

                    ClsCalculatePriceByParamsResponse response = (ClsCalculatePriceByParamsResponse) result.getData();
                    if (response != null && response.prices != null && response.prices.length > 0) {
                        for (int i = 0; i < response.prices.length; i++) {
                            // Price entries are matched by name, ignoring case. The description
                            // becomes the notice text and is cached for later resumes.
                            if (response.prices[i].name.equalsIgnoreCase("photos")) {
                                photoPriceText = response.prices[i].description;
                                photoPriceNoticeText.setText(photoPriceText);
                            }
                            if (response.prices[i].name.equalsIgnoreCase("subtitle")) {
                                subtitlePriceText = response.prices[i].description;
                                subtitlePriceNoticeText.setText(subtitlePriceText);
                            }
                        }
                    }
                    break;
                }
                case 187: {



                    // Products with variant groups are refused with an alert that navigates back,
                    // before any request data is built.
                    formState.setProductDetail((ClsProductDetailResponse) result.getData());
                    if(formState.getProductDetail().variantGroups!=null && formState.getProductDetail().variantGroups.length>0) {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.retailProductUpdateError), this::onBackPressed);
                        return  true;
                    }
                    // A new insert request is built from the detail. Its description stays null,
                    // so only continue copies the editor text into it.
                    formState.setInsertRequest(new ClsInsertProductRequest());


                    formState.getInsertRequest().listingDays = formState.getProductDetail().product.listingDays;

                    formState.getInsertRequest().categoryCode = formState.getProductDetail().product.categoryCode;
                    formState.getInsertRequest().title = formState.getProductDetail().product.title;
                    formState.getInsertRequest().subtitle = formState.getProductDetail().product.subtitle;
                    formState.getInsertRequest().description = null;

                    // A startPrice that cannot be converted is logged and left at its default.
                    try {
                        formState.getInsertRequest().startPrice = Double.valueOf(formState.getProductDetail().product.startPrice);
                    } catch (Exception e) {
                        GGMainApplication.logException(e);
                    }

                    formState.getInsertRequest().buyNowPrice = Double.valueOf(formState.getProductDetail().product.buyNowPrice);
                    formState.getInsertRequest().format = formState.getProductDetail().product.format;
                    formState.getInsertRequest().categoryCode = formState.getProductDetail().product.categoryCode;


                    // Copies the cargo detail field by field into new request objects.
                    ClsProductCargoDetail cargoDetail = new ClsProductCargoDetail();

                    cargoDetail.city = formState.getProductDetail().product.cargoDetail.city;
                    cargoDetail.shippingPayment = formState.getProductDetail().product.cargoDetail.shippingPayment;
                    cargoDetail.shippingWhere = formState.getProductDetail().product.cargoDetail.shippingWhere;

                    ClsShippingTime clsShippingTime = new ClsShippingTime();
                    clsShippingTime.beforeTime = formState.getProductDetail().product.cargoDetail.shippingTime.beforeTime;
                    clsShippingTime.days = formState.getProductDetail().product.cargoDetail.shippingTime.days;
                    cargoDetail.shippingTime = clsShippingTime;

                    if(formState.getProductDetail().product.cargoDetail.cargoCompanyDetails!=null) {
                        ClsCargoCompanyDetail[] clsCargoCompanyDetails = new ClsCargoCompanyDetail[formState.getProductDetail().product.cargoDetail.cargoCompanyDetails.length];
                        for (int i = 0; i < formState.getProductDetail().product.cargoDetail.cargoCompanyDetails.length; i++) {
                            clsCargoCompanyDetails[i] = new ClsCargoCompanyDetail();
                            clsCargoCompanyDetails[i].setCityPrice(formState.getProductDetail().product.cargoDetail.cargoCompanyDetails[i].getCityPrice());
                            clsCargoCompanyDetails[i].setCountryPrice(formState.getProductDetail().product.cargoDetail.cargoCompanyDetails[i].getCountryPrice());
                            clsCargoCompanyDetails[i].setName(formState.getProductDetail().product.cargoDetail.cargoCompanyDetails[i].getName());
                        }
                        cargoDetail.cargoCompanyDetails = clsCargoCompanyDetails;
                    }
                    formState.getInsertRequest().cargoDetail = cargoDetail;

                    // Maps the shipping payment code to an index: S gives 0, B gives 1 and
                    // anything else gives 2.
                    formState.setSubCategoryId((cargoDetail.shippingPayment.equalsIgnoreCase("S"))?0:((cargoDetail.shippingPayment.equalsIgnoreCase("B"))? 1: 2));
                    int i = 0;
                    // last matching city wins; falls back to the first city
                    int cityIndex = 0;
                    // The stored city must parse as an integer. A parse failure or an empty city
                    // list is logged, and the note is left unset.
                    try {
                        for (i = 0; i < CityCache.INSTANCE.getCities().size(); i++) {


                            if (CityCache.INSTANCE.getCities().get(i).getCode() == Integer.parseInt(formState.getInsertRequest().cargoDetail.city)) {

                                cityIndex = i;

                            }
                        }
                        if(formState!=null) {
                            formState.setNote(CityCache.INSTANCE.getCities().get(cityIndex).getName());
                        }

                        formState.getInsertRequest().cargoDetail.city = cargoDetail.city;


                    } catch (Exception e) {
                        GGMainApplication.logException(e);
                    }

                    // Fills the views now that the request holds the product's data.
                    populateFromProductDetail();




                        // Repeats the price notice request, this time with the product's category
                        // code.
                        ClsCalculatePriceByParamsRequest clsCalculatePriceByParamsRequest = new ClsCalculatePriceByParamsRequest();
                        clsCalculatePriceByParamsRequest.format = "fixedprice";
                        clsCalculatePriceByParamsRequest.productId = 0;
                        clsCalculatePriceByParamsRequest.isRevision = false;
                        clsCalculatePriceByParamsRequest.status = "offline";
                        clsCalculatePriceByParamsRequest.duration = 5;
                        clsCalculatePriceByParamsRequest.startPrice = 0;
                        clsCalculatePriceByParamsRequest.buyPrice = 0;
                        clsCalculatePriceByParamsRequest.count = 1;
                        clsCalculatePriceByParamsRequest.relistNumber = 0;
                        clsCalculatePriceByParamsRequest.photoCount = 2;
                        clsCalculatePriceByParamsRequest.sold = "none";
                        clsCalculatePriceByParamsRequest.categoryCode = formState.getProductDetail().product.categoryCode;
                        clsCalculatePriceByParamsRequest.options = null;

                    // Blocks the calling thread for 200 ms before sending that request.
                    SystemClock.sleep(200);


                        ServiceCaller.requestWithBody(150, clsCalculatePriceByParamsRequest, this);

                    break;
                }

            }
        }

        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Pops one back-stack entry when there is one, and always reports the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    /**
     * Adopts the given state object in place of the current one and redraws the form from it.
     */
    @Override
    public void onSaleDataUpdated(ProductFormState formState) {
        this.formState = formState;
        populateForm();
    }

    /**
     * Request codes that keep the storage and camera permission requests apart in
     * requestPermissionsWithListener.
     */
    private final static int PERMISSION_REQ_WRITE_EXTERNAL_STORAGE = 2000;
    private static final int AC_CODE_CAMERA = 1000;
}
