/*
 * Drives a form screen where the seller fills in a category's required specifications and then
 * saves them into the shared ProductFormState. When the view is created, loadSpecs either builds
 * rows from a response set earlier or sends request 207, and onServiceSuccess stores the reply and
 * builds the rows. The spec array is reordered in place before any row is inflated, and every
 * later step finds spec k through row k of specsLayout and slot k of selectedSpecs. A combo click
 * records its row in currentSpecIndex for the dialog callback, which stores the choice, clears
 * dependent rows and unlocks the next combo. The OK button validates every slot before copying the
 * array into the form state and popping the back stack.
 */
package com.obvevex.rentalin.sale;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.ClsInsertProductSpec;
import com.obvevex.connection.responseclasses.ClsCategorySpecWithDetail;
import com.obvevex.connection.responseclasses.ClsGetCategorySpecsWithDetailResponse;
import com.obvevex.customcomponents.GGButton;
import com.v2.base.GGBaseActivity;

import app.elmemex.ProductFormState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

/**
 * This is the fragment class to select the specification of a new product to be sold by a user.
 * It requests the category specs of the product's category from the service and builds a row for every required spec.
 * The specification rows can be combo selection type or edittext text entrance. Selection items are built
 * and shown in an {@link AlertDialog}. A combo whose spec is the child of the previous spec stays disabled
 * until the parent value is selected.
 */
public class SaleSpecSelectionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds one row per laid-out spec; other methods read row k with getChildAt(k) and treat it as
     * the row of spec k in categorySpecsResponse.
     */
    private LinearLayout specsLayout;
    private Button okButton;


    /**
     * One slot per spec index, null until that spec has a value; validateSpecInputs fails while
     * any slot is null.
     */
    private ClsInsertProductSpec[] selectedSpecs;
    /**
     * Set by launch before the fragment is shown; loadSpecs reads its category code and
     * buildSpecRows prefills from it, so it must be non-null by onCreateView.
     */
    private ProductFormState saleRequestHolder;
    /**
     * Index of the combo whose dialog is open; the button listener sets it and the dialog callback
     * reads it, which links the two steps.
     */
    private int currentSpecIndex;
    private ClsGetCategorySpecsWithDetailResponse categorySpecsResponse;
    /**
     * Names offered in the current dialog, rebuilt on every combo click before becoming
     * valueLabels.
     */
    List<String> valueNames;
    /**
     * Spec id of the value chosen in a parent row; a child row keeps only values whose parent spec
     * id equals it.
     */
    private int selectedSpecId;


    @Override
    public int getLayoutResId() {
        return R.layout.sale_spec_selection_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.productSpecsNormal;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Casts the activity to AppCompatActivity and needs a support action bar, since every call
     * here goes through getSupportActionBar.
     */
    @Override
    public void initViews() {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);

        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(this::onBackClicked);

        ((TextView) (((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV))).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * The specs are reordered so that every parent spec comes before its child spec.
     * orderedSpecs: The ordered list
     * specsById: The reference list
     * parentSpecIdByChildId: The parent spec id of each child spec id
     */
    List<ClsCategorySpecWithDetail> orderedSpecs = new ArrayList<ClsCategorySpecWithDetail>();
    HashMap<Integer, ClsCategorySpecWithDetail> specsById = new HashMap<Integer, ClsCategorySpecWithDetail>();
    HashMap<Integer, Integer> parentSpecIdByChildId = new HashMap<Integer, Integer>();

    /**
     * Recursive function to build the ordered list of specs by using orderedSpecs, specsById and parentSpecIdByChildId
     */
    private void addOrderedSpec(ClsCategorySpecWithDetail spec) {
        if (spec != null) {
            // The parent chain is walked first, so the oldest ancestor is added before its
            // descendants; at a spec with no parent entry the lookup yields null,
            // specsById.get(null) returns null and the null check ends the recursion.
            addOrderedSpec(specsById.get(parentSpecIdByChildId.get(spec.getSpecId())));
            orderedSpecs.add(spec);
        }
    }

    /**
     * Combo box items are located in Dialog. But dialog creating requires CharSequence[],
     * so valueNames is converted into valueLabels.
     */
    CharSequence[] valueLabels = null;

    /**
     * Fills both maps, then starts a walk only from chain ends, that is specs with no child or
     * whose child is not in the array. Example: C(id 3, child 0), A(id 1, child 2), B(id 2, child
     * 3) gives parents {2:1, 3:2}; only C starts a walk, which adds A, B, C.
     */
    private List<ClsCategorySpecWithDetail> orderSpecs(ClsCategorySpecWithDetail[] rawSpecArray) {
        for (ClsCategorySpecWithDetail spec : rawSpecArray) {
            specsById.put(spec.getSpecId(), spec);
            // A child id of 0 means no child, so that spec gets no parent entry.
            if (spec.getChildSpecId() != 0) {
                parentSpecIdByChildId.put(spec.getChildSpecId(), spec.getSpecId());
            }
        }

        for (int i = 0; i < rawSpecArray.length; i++) {
            if (rawSpecArray[i].getChildSpecId() == 0 || !specsById.containsKey(rawSpecArray[i].getChildSpecId()))
                addOrderedSpec(rawSpecArray[i]);
        }
        return orderedSpecs;
    }

    /**
     * Marks the form not sellable and lays out one row per required spec, prefilling from the form
     * state; with no specs it shows the categoryHasNoSpec alert, whose callback pops the back
     * stack.
     */
    @SuppressLint({"NewApi", "DefaultLocale"})
    private void buildSpecRows() {
        if(!isFragmentActive())
            return;

        if (categorySpecsResponse != null && categorySpecsResponse.getSpecs() != null && categorySpecsResponse.getSpecs().length > 0) {

            saleRequestHolder.setSellable(false);

            // Starts from a copy of earlier saved slots so a reopened screen keeps them; otherwise
            // one empty slot per spec.
            if(saleRequestHolder.getSpecs()==null){
                selectedSpecs = new ClsInsertProductSpec[categorySpecsResponse.getSpecs().length];
            }
            else{
                selectedSpecs = new ClsInsertProductSpec[saleRequestHolder.getSpecs().length];
                for (int i = 0; i < saleRequestHolder.getSpecs().length; i++) {
                    selectedSpecs[i] = saleRequestHolder.getSpecs()[i];
                }
            }

            // Removes rows of an earlier build so row k again matches spec k.
            specsLayout.removeAllViews();

            LinearLayout.LayoutParams lp;
            LinearLayout specContainerView = null;

            LayoutInflater specRowInflater;
            specRowInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            List<ClsCategorySpecWithDetail> orderedSpecList = orderSpecs(categorySpecsResponse.getSpecs());

            if (orderedSpecList == null || orderedSpecList.isEmpty()) {
                saleRequestHolder.setSellable(false);
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.categoryHasNoSpec),this::onBackPressed);
                return;
            }
            try {
                // When the list fits, toArray writes it into the existing specs array, so all
                // later index-based code sees parent-before-child order.
                orderedSpecList.toArray(categorySpecsResponse.getSpecs());
            } catch (Exception e) {
            }

            for (int i = 0; i < categorySpecsResponse.getSpecs().length; i++) {
                // Only required specs get rows; because loadSpecs asks for required specs only,
                // row positions line up with spec indexes, which collectRowValues,
                // validateSpecInputs and the dialog code rely on.
                if (categorySpecsResponse.getSpecs()[i].isRequired()) {
                    //String text type specification
                    if (categorySpecsResponse.getSpecs()[i].getType().equalsIgnoreCase("Text")) {
                        specContainerView = (LinearLayout) specRowInflater.inflate(R.layout.sale_spec_selection_row_item_text, null, false);
                        specContainerView.setTag("SpecEdit");
                        ((TextView) specContainerView.findViewById(R.id.saleSpecRowTitle)).setText(categorySpecsResponse.getSpecs()[i].getName());
                        EditText et = ((EditText) specContainerView.findViewById(R.id.saleSpecRowET));
                        // Text entries are capped at 25 characters and capitalise each word.
                        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                        et.setHint(categorySpecsResponse.getSpecs()[i].getName());
                        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                        // A saved value is found by spec name. j runs up to the category spec
                        // count, so a shorter saved array throws IndexOutOfBoundsException if no
                        // earlier name matched; the field is then emptied and a warning logged.
                        // Other errors, such as a null saved entry, also empty it and log the
                        // exception.
                        if(saleRequestHolder.getInsertRequest().specs!=null){
                            try{
                                for(int j=0; j<categorySpecsResponse.getSpecs().length; j++){
                                    if(categorySpecsResponse.getSpecs()[i].getName().equals(saleRequestHolder.getInsertRequest().specs[j].name)){
                                        et.setText(saleRequestHolder.getInsertRequest().specs[j].value);
                                        break;
                                    }
                                }
                            }
                            catch(IndexOutOfBoundsException ex){
                                et.setText(R.string.empty);
                                GGMainApplication.logWarning("IndexOutOfBoundsException", "Fazladan required ozellik geldi. Text");
                            }
                            catch(Exception ex){
                                et.setText(R.string.empty);
                                GGMainApplication.logException(ex);
                            }
                        }
                        else{
                            et.setText(R.string.empty);
                        }
                    }
                    //Non string type specification (number)
                    else if (categorySpecsResponse.getSpecs()[i].getType().equalsIgnoreCase("Num")) {
                        specContainerView = (LinearLayout) specRowInflater.inflate(R.layout.sale_spec_selection_row_item_text, null, false);
                        specContainerView.setTag("SpecEdit");
                        ((TextView) specContainerView.findViewById(R.id.saleSpecRowTitle)).setText(categorySpecsResponse.getSpecs()[i].getName());
                        EditText et = ((EditText) specContainerView.findViewById(R.id.saleSpecRowET));
                        et.setHint(categorySpecsResponse.getSpecs()[i].getName());
                        et.setInputType(InputType.TYPE_CLASS_NUMBER);

                        // Same name-based prefill as the text row, with number-only input and no
                        // length cap.
                        if(saleRequestHolder.getInsertRequest().specs!=null){
                            try{
                                for(int j=0; j<categorySpecsResponse.getSpecs().length; j++){
                                    if(categorySpecsResponse.getSpecs()[i].getName().equals(saleRequestHolder.getInsertRequest().specs[j].name)){
                                        et.setText(saleRequestHolder.getInsertRequest().specs[j].value);
                                        break;
                                    }
                                }
                            }
                            catch(IndexOutOfBoundsException ex){
                                et.setText(R.string.empty);
                                GGMainApplication.logWarning("IndexOutOfBoundsException", "Fazladan required ozellik geldi. Num");
                            }
                            catch(Exception ex){
                                et.setText(R.string.empty);
                                GGMainApplication.logException(ex);
                            }
                        } else{
                            et.setText(R.string.empty);
                        }
                    }
                    //combobox
                    else {
                        specContainerView = (LinearLayout) specRowInflater.inflate(R.layout.sale_spec_selection_row_item_combo, null, false);
                        specContainerView.setTag("SpecButton");
                        // Combo rows get a top margin of 10 pixels, the unit setMargins uses.
                        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(0, 10, 0, 0);
                        try {
                            specContainerView.setLayoutParams(lp);
                        } catch (Exception e) {
                        }
                        ((TextView) specContainerView.findViewById(R.id.saleSpecRowTitle)).setText(categorySpecsResponse.getSpecs()[i].getName());
                        final Button button = ((Button) specContainerView.findViewById(R.id.saleSpecRowButton));
                        // A tap anywhere on the row acts as a tap on its button, so both paths
                        // reach specButtonClickListener.
                        specContainerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                button.performClick();
                            }
                        });
                        button.setOnClickListener(specButtonClickListener);
                        // The tag carries the spec index; the shared listener compares it with
                        // each row index to learn which spec was tapped.
                        button.setTag(R.string.saleSpecButtonTag, "SpecButton_" + i);

                        // A combo whose spec is the child of the spec just above starts locked,
                        // with a hidden button and faded row and title, while slot 0 is empty; row
                        // 0 has no row above and is never locked here.
                        if (i > 0) {
                            if (categorySpecsResponse.getSpecs()[i - 1].getChildSpecId() != 0
                                    && categorySpecsResponse.getSpecs()[i - 1].getChildSpecId() == categorySpecsResponse.getSpecs()[i].getSpecId()
                                    && selectedSpecs[0] == null) {
                                button.setEnabled(false);
                                button.setAlpha(0.0f);
                                specContainerView.getBackground().setAlpha(125);
                                ((TextView) specContainerView.findViewById(R.id.saleSpecRowTitle)).setTextColor(Color.argb(30, 11, 88, 164));
                            }

                        }

                        // A saved value with the same spec name is shown on the button and unlocks
                        // the row even if the check above locked it.
                        if(saleRequestHolder.getInsertRequest().specs!=null){
                            try{
                                for(int j=0; j<categorySpecsResponse.getSpecs().length; j++){
                                    if(categorySpecsResponse.getSpecs()[i].getName().equals(saleRequestHolder.getInsertRequest().specs[j].name)){
                                        button.setText(saleRequestHolder.getInsertRequest().specs[j].value);

                                        button.setEnabled(true);
                                        button.setAlpha(1.0f);
                                        specContainerView.getBackground().setAlpha(255);
                                        ((TextView) specContainerView.findViewById(R.id.saleSpecRowTitle)).setTextColor(Color.rgb(11, 88, 164));
                                        break;
                                    }
                                }
                            }
                            catch(IndexOutOfBoundsException ex){
                                button.setText(R.string.please_select);
                                GGMainApplication.logWarning("IndexOutOfBoundsException", "Fazladan required ozellik geldi. Combo");
                            }
                            catch(Exception ex){
                                button.setText(R.string.please_select);
                                GGMainApplication.logException(ex);
                            }
                        }
                        else{
                            button.setText(R.string.please_select);
                        }
                    }
                    // specContainerView is only assigned inside the required branch, so a row is
                    // added once per required spec.
                    specsLayout.addView(specContainerView);
                }
            }
            // Rebuilds selectedSpecs from button texts so restored combo values count as chosen.
            collectRowValues();
            return;
        }
        // Reached when the response is null or carries no specs.
        saleRequestHolder.setSellable(false);
        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.categoryHasNoSpec),this::onBackPressed);
    }

    /**
     * Pops the back stack when it has entries and always reports the press as handled.
     */
    @Override
    public boolean onBackPressed() {

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    /**
     * Creates the fragment, sets its start transaction and form state, then shows it; the form
     * state reaches the fragment only through this field.
     */
    public static void launch(ProductFormState productFormState, int requestCode, int startTransaction, GGBaseActivity baseActivity) {
        SaleSpecSelectionFragment frament = new SaleSpecSelectionFragment();
        frament.setFragmentStartTransaction(startTransaction);
        frament.saleRequestHolder = productFormState;
        frament.showFragment(true, baseActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // Records this fragment in a static field of GGMainActivity.
        GGMainActivity.activeFragment = this;

        specsLayout = (LinearLayout) fragmentContent.findViewById(R.id.saleSpecSelectionSpecsLL);
        okButton = (Button) fragmentContent.findViewById(R.id.saleSpecSelectionOkButton);
        okButton.setOnClickListener(this);
        // No combo is open before the first click.
        currentSpecIndex = 0;

        // loadSpecs reads saleRequestHolder, so launch must have set it.
        loadSpecs();
        setupActionBar();
        initViews();

        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("RentaLinAPP", "SaleSpecSelectionFragment onResume() is called.");
        reportScreenState();
    }

    /**
     * Validation first refreshes text and number slots; on success the slots go to the form state
     * and are copied into a new array on the insert request, so that array is separate from
     * selectedSpecs while the spec objects are shared.
     */
    @Override
    public void onClick(View v) {
        if (v == okButton) {
            if (!validateSpecInputs()) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingVariantSelection));
                return;
            }

            if (selectedSpecs != null) {
                saleRequestHolder.setSpecs(selectedSpecs);
                saleRequestHolder.getInsertRequest().specs = new ClsInsertProductSpec[selectedSpecs.length];
                System.arraycopy(selectedSpecs, 0, saleRequestHolder.getInsertRequest().specs, 0, selectedSpecs.length);
            }
            // Leaves only after saving; the failing path returned earlier with an alert.
            onBackPressed();
        }
    }

    /**
     * Touches views, so onServiceFail runs it through runOnUiThread.
     */
    private void showServiceError(ServiceFailure serviceError) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(serviceError.getMessage());
    }


    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Called from onResume, so each return to this screen sends another state report for the
     * listing form's product details.
     */
    public void reportScreenState() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, ReportingConstants.PRODUCT_DETAILS))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM));
    }

    /**
     * Logs a Crashlytics breadcrumb only when the previous slot has no value; callers pass an
     * index of at least 1 since index - 1 is read. Example: index 2 with slot 1 null logs index 2
     * and the array length.
     */
    private void reportMissingSpec(int _currentSpecIndex, ClsInsertProductSpec[] _selectedSpecs) {
        if (_selectedSpecs != null && _selectedSpecs[_currentSpecIndex - 1] != null && _selectedSpecs[_currentSpecIndex - 1].value != null)
            return;

        String message = "selectedSpecButtonOrder:" + _currentSpecIndex + "\n";
        if (_selectedSpecs != null) {
            message += "selectedSpecs_Length:" + _selectedSpecs.length + "\n";
        }
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * <n> buton isminden son varyasyon secimine kadar try catch ile sifirliyor
     */
    private void clearChildSpecsFrom(int _currentSpecIndex) {
        // When the row below holds this spec's child, its button goes back to the please-select
        // text, is disabled and hidden, the row and title fade and the slot is nulled, then the
        // same runs one row further. Example: changing row 0 of a chain A, B, C clears B and C.
        // For the last index, reading index + 1 throws, and the caller's catch absorbs it.
        if (categorySpecsResponse.getSpecs()[_currentSpecIndex].getChildSpecId() != 0) {
            if (categorySpecsResponse.getSpecs()[_currentSpecIndex].getChildSpecId() == categorySpecsResponse.getSpecs()[_currentSpecIndex + 1].getSpecId()) {
                Button button = (Button) specsLayout.getChildAt(_currentSpecIndex + 1).findViewById(R.id.saleSpecRowButton);
                button.setText(R.string.please_select);
                button.setEnabled(false);
                try {
                    button.setAlpha(0.0f);
                    specsLayout.getChildAt(_currentSpecIndex + 1).getBackground().setAlpha(125);
                    ((TextView) specsLayout.getChildAt(_currentSpecIndex + 1).findViewById(R.id.saleSpecRowTitle)).setTextColor(Color.argb(30, 11, 88, 164));
                } catch (Exception ex) {
                }
                // The empty slot makes validateSpecInputs fail until the child is chosen again.
                selectedSpecs[_currentSpecIndex + 1] = null;

                if (categorySpecsResponse.getSpecs()[_currentSpecIndex + 1].getChildSpecId() != 0) {
                    clearChildSpecsFrom(_currentSpecIndex + 1);
                }
            }
        }
    }

    /**
     * Rebuilds selectedSpecs and fills in the values shown on the combo buttons
     */
    private void collectRowValues() {
        ClsCategorySpecWithDetail[] specs = categorySpecsResponse.getSpecs();

        // Starts again from the saved specs, so slots not filled from a button keep any saved
        // entry.
        if(saleRequestHolder.getSpecs()==null){
            selectedSpecs = new ClsInsertProductSpec[categorySpecsResponse.getSpecs().length];
        }
        else{
            selectedSpecs = new ClsInsertProductSpec[saleRequestHolder.getSpecs().length];
            for (int i = 0; i < saleRequestHolder.getSpecs().length; i++) {
                selectedSpecs[i] = saleRequestHolder.getSpecs()[i];
            }
        }

        // Text and number rows have no combo button, so findViewById returns null and they are
        // skipped, as are combos still showing the please-select text; any other combo's text
        // becomes the value of slot k.
        for (int k = 0; k < specs.length; k++) {
            GGButton o = ((GGButton) specsLayout.getChildAt(k).findViewById(R.id.saleSpecRowButton));
            if(o==null)
                continue;

            if (o.getText().toString().equals(getString(R.string.please_select)))
                continue;

            ClsInsertProductSpec selectedSpec = new ClsInsertProductSpec();
            selectedSpec.name = specs[k].getName();
            selectedSpec.type = specs[k].getType();
            selectedSpec.required = specs[k].isRequired();
            selectedSpec.value = ((GGButton) specsLayout.getChildAt(k).findViewById(R.id.saleSpecRowButton)).getText().toString();
            selectedSpecs[k] = selectedSpec;
        }
    }

    /**
     * Slots of text and number rows are rewritten from the edit texts, so typing after a restore
     * is picked up; then any null slot, including an unchosen combo, makes the check fail.
     * Example: three specs with slot 2 null return false.
     */
    private boolean validateSpecInputs() {
        ClsCategorySpecWithDetail[] specs = categorySpecsResponse.getSpecs();

        // text and number specs take their values from the edit texts
        if (specs != null) {
            for (int i = 0; i < categorySpecsResponse.getSpecs().length; i++) {
                if (categorySpecsResponse.getSpecs()[i].getType().equalsIgnoreCase("Text") || categorySpecsResponse.getSpecs()[i].getType().equalsIgnoreCase("Num")) {
                    EditText et = (EditText) specsLayout.getChildAt(i).findViewById(R.id.saleSpecRowET);
                    // The text is stored only when validateFields accepts the field. Otherwise the
                    // entry is cleared.
                    if (GGMainApplication.validateFields(et, new int[]{0})) {
                        ClsInsertProductSpec specOfET = new ClsInsertProductSpec();
                        specOfET.name = categorySpecsResponse.getSpecs()[i].getName();
                        specOfET.type = categorySpecsResponse.getSpecs()[i].getType();
                        specOfET.required = categorySpecsResponse.getSpecs()[i].isRequired();
                        specOfET.value = ((EditText) specsLayout.getChildAt(i).findViewById(R.id.saleSpecRowET)).getText().toString();
                        selectedSpecs[i] = specOfET;
                    } else {
                        selectedSpecs[i] = null;
                    }
                }
            }
        }


        boolean isValValues = true;

        if (categorySpecsResponse.getSpecs() != null) {
            // The whole array is scanned without stopping early; a single null slot is enough for
            // false.
            for (int i = 0; i < selectedSpecs.length; i++) {
                if (selectedSpecs[i] == null) {
                    isValValues = false;
                }
            }
        }
        return isValValues;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        // Acts only when the base class left the result unhandled, and first dismisses the
        // progress shown by loadSpecs; the method always returns true.
        if (!super.onServiceSuccess(serviceSuccess)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            /**
             * CategorySpecs Request returns a success to app
             * parse the {@link ClsGetCategorySpecsWithDetailResponse}
             * construct the specs by parsed data
             */
            if (serviceSuccess.getRequest().requestCode == 207) {
                // The cast relies on code 207 delivering this response type.
                ClsGetCategorySpecsWithDetailResponse parsedResponse = (ClsGetCategorySpecsWithDetailResponse) serviceSuccess.getData();
                setCategorySpecs(parsedResponse);
                buildSpecRows();
            }
        }
        return true;
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceError) {
        // Shows the failure message as a warning only when the base class did not handle it;
        // always returns true.
        if (!super.onServiceFail(serviceError)) {
            getBaseActivity().runOnUiThread(() -> showServiceError(serviceError));
        }
        return true;
    }

    /**
     * Click listener shared by all combo buttons
     */
    public View.OnClickListener specButtonClickListener = new View.OnClickListener() {

        // parentRow is the tapped combo button, because the listener is set on the buttons and row
        // taps forward to them.
        @Override
        public void onClick(final View parentRow) {

            // Runs when a value is picked, for the row stored in currentSpecIndex.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Row count, used to tell whether the changed row is the last one.
                    int numberOfSpecs = specsLayout.getChildCount();

                    /**
                     * The id of the selected value is used to reach its children, so it is kept in selectedSpecId
                     */
                    if (currentSpecIndex == 0) {
                        selectedSpecId = categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[which].getSpecId();
                    }
                    // Exceptions from clearChildSpecsFrom, such as reading past the last spec, are
                    // swallowed so the choice is still stored.
                    try{
                        clearChildSpecsFrom(currentSpecIndex);
                    }
                    catch(Exception e){}


                    ((Button) parentRow).setText(valueLabels[which]);

                    // The slot takes the label text as its value, the same text a child row later
                    // matches by name to find the parent's spec id.
                    ClsInsertProductSpec selectedSpec = new ClsInsertProductSpec();
                    selectedSpec.name = categorySpecsResponse.getSpecs()[currentSpecIndex].getName();
                    selectedSpec.type = categorySpecsResponse.getSpecs()[currentSpecIndex].getType();
                    selectedSpec.required = categorySpecsResponse.getSpecs()[currentSpecIndex].isRequired();
                    selectedSpec.value = (String) valueLabels[which];
                    selectedSpecs[currentSpecIndex] = selectedSpec;


                    /**
                     * Enables the next row if it is a combo row
                     */
                    if (specsLayout.getChildCount() <= 1) {

                    } else if (currentSpecIndex + 1 == numberOfSpecs) {

                    } else if (currentSpecIndex + 1 <= numberOfSpecs && specsLayout.getChildAt(currentSpecIndex + 1).getTag() != null && specsLayout.getChildAt(currentSpecIndex + 1).getTag().toString().equalsIgnoreCase("SpecEdit")) {

                    } else if (specsLayout.getChildAt(currentSpecIndex + 1).getTag().toString().equalsIgnoreCase("SpecButton")) {
                        // Reached when a next row exists and is not a text row; it re-enables that
                        // combo and restores full opacity on button, background and title, undoing
                        // a lock from buildSpecRows or clearChildSpecsFrom.
                        specsLayout.getChildAt(currentSpecIndex + 1).findViewById(R.id.saleSpecRowButton).setEnabled(true);
                        specsLayout.getChildAt(currentSpecIndex + 1).getBackground().setAlpha(255);
                        specsLayout.getChildAt(currentSpecIndex + 1).findViewById(R.id.saleSpecRowButton).setAlpha(1.0f);
                        ((TextView) specsLayout.getChildAt(currentSpecIndex + 1).findViewById(R.id.saleSpecRowTitle)).setTextColor(Color.rgb(11, 88, 164));
                    }
                }
            };

            // Finds the row whose index matches the button's tag; that index is kept in
            // currentSpecIndex for the dialog callback.
            for (int i = 0; i < specsLayout.getChildCount(); i++) {
                if (((String) parentRow.getTag(R.string.saleSpecButtonTag)).equalsIgnoreCase("SpecButton_" + i)) {
                    valueNames = new ArrayList<String>();
                    currentSpecIndex = i;
                    // The first spec lists all its values.
                    if (i == 0) {
                        for (int j = 0; j < categorySpecsResponse.getSpecs()[currentSpecIndex].getValues().length; j++) {
                            valueNames.add(categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[j].getName());
                        }
                        valueLabels = valueNames.toArray(new CharSequence[valueNames.size()]);
                    } else {
                        // For a child of the row above, the parent's chosen name is matched among
                        // the parent's values to get its spec id, and only child values with that
                        // parent spec id are listed. Example: a chosen parent value with spec id 7
                        // keeps only child values whose parent spec id is 7.
                        if (categorySpecsResponse.getSpecs()[i - 1].getChildSpecId() != 0) {
                            if (categorySpecsResponse.getSpecs()[(i - 1)].getChildSpecId() == categorySpecsResponse.getSpecs()[i].getSpecId()) {
                                for (int j = 0; j < categorySpecsResponse.getSpecs()[currentSpecIndex - 1].getValues().length; j++) {
                                    // Called on each pass; when the parent slot has no value it
                                    // logs and the loop stops, so selectedSpecId keeps its earlier
                                    // value.
                                    reportMissingSpec(currentSpecIndex, selectedSpecs);
                                    if (selectedSpecs[currentSpecIndex - 1] == null || selectedSpecs[currentSpecIndex - 1].value == null) {
                                        break;
                                    }
                                    if (selectedSpecs[currentSpecIndex - 1].value.equals(categorySpecsResponse.getSpecs()[currentSpecIndex - 1].getValues()[j].getName())) {
                                        selectedSpecId = categorySpecsResponse.getSpecs()[currentSpecIndex - 1].getValues()[j].getSpecId();
                                        break;
                                    }
                                }

                                for (int j = 0; j < categorySpecsResponse.getSpecs()[i].getValues().length; j++) {
                                    if (categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[j].getParentSpecId() == selectedSpecId) {
                                        valueNames.add(categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[j].getName());
                                    }
                                }
                            } else {
                                // The row above has a child other than this spec, so every value
                                // is offered and the button enabled.
                                for (int j = 0; j < categorySpecsResponse.getSpecs()[i].getValues().length; j++) {
                                    valueNames.add(categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[j].getName());
                                }
                                specsLayout.getChildAt(i).findViewById(R.id.saleSpecRowButton).setEnabled(true);
                            }
                            valueLabels = valueNames.toArray(new CharSequence[valueNames.size()]);
                        } else {
                            // The row above has no child link, so all values are listed.
                            for (int j = 0; j < categorySpecsResponse.getSpecs()[i].getValues().length; j++) {
                                valueNames.add(categorySpecsResponse.getSpecs()[currentSpecIndex].getValues()[j].getName());
                            }
                            valueLabels = valueNames.toArray(new CharSequence[valueNames.size()]);
                        }
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    try {
                        // Labels are sorted in natural string order; the callback reads
                        // valueLabels with the dialog's position, so it gets the sorted entry.
                        Arrays.sort(valueLabels);
                    } catch (Exception e) {
                    }
                    builder.setItems(valueLabels, dialogClickListener);

                    AlertDialog dialog = builder.create();
                    // Tapping outside closes the dialog and leaves the selection unchanged.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }

        }
    };

    /**
     * Builds rows at once when specs were set through setCategorySpecs; otherwise shows a progress
     * overlay and sends the request, and onServiceSuccess builds the rows.
     */
    private void loadSpecs() {
        if (categorySpecsResponse != null) {
            buildSpecRows();
        } else {
            createFullConnectionProgressOnUiThread(getBaseActivity());
            // Path segments are the category code followed by specs/detail.
            String methodName[] = new String[]{saleRequestHolder.getInsertRequest().categoryCode, "specs/detail"};
            HashMap<String, String> queryParams = new HashMap<String, String>();
            // Asks for required specs only, matching buildSpecRows, which lays out required specs
            // only.
            queryParams.put("onlyRequired", "true");
            // 207 is the code onServiceSuccess checks to route this response.
            ServiceCaller.requestFull(207, methodName, queryParams, null, this);
        }
    }

    /**
     * Called by onServiceSuccess, or before the view is created so loadSpecs skips the request.
     */
    public void setCategorySpecs(ClsGetCategorySpecsWithDetailResponse response) {
        this.categorySpecsResponse = response;
    }
}
