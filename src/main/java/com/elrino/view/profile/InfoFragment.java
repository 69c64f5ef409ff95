package com.elrino.view.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.elrino.R;
import com.elrino.base.BaseDialogFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;

import app.core.service.BuildInfo;

import java.util.Calendar;

public class InfoFragment extends BaseDialogFragment  {

    /**
     * The tag passed to showDialog when the dialog is shown.
     */
    public static String TAG_INFO_FRAGMENT = "INFO_FRAGMENT";

    private GGTextView infoCopyRightTV;
    private GGTextView infoVersionText;
    private GGTextView pageTitle;
    private ImageView btnClose;

    private void showFragment(GGBaseActivity activity){
        showDialog(TAG_INFO_FRAGMENT,activity);
    }

    public static InfoFragment newInstance(int i, GGBaseActivity activity) {

        InfoFragment fragment = new InfoFragment();
        fragment.showFragment(activity);
        return fragment;
    }

    public int getTitleResId() {
        return R.string.aboutText;
    }

    /**
     * Guarded because pageTitle stays null until onCreateDialog has looked it up.
     */
    public void updateTitle() {
        if (pageTitle != null) {
            pageTitle.setText(getTitleResId());
        }
    }

    public void reportPageView() {
        Reporter.report(new ReporterData<>()
                .addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(
                        ReporterCommonTypes.REPORTING_NAME,
                        ReportingConstants.INFO_PAGE)
                .addData(
                        ReporterCommonTypes.REPORTING_CHANNEL,
                        ReportingConstants.INFO_PAGE));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        Dialog infoDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);

        infoDialog.setContentView(R.layout.app_info_fragment);
        // The animation is set directly on the window attributes of the new dialog.
        infoDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

        infoCopyRightTV = (GGTextView) infoDialog.findViewById(R.id.infoCopyRightTV);
        infoVersionText = (GGTextView) infoDialog.findViewById(R.id.infoVersionText);
        pageTitle = (GGTextView) infoDialog.findViewById(R.id.pageTitle);
        btnClose = infoDialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InfoFragment.this.dismiss();
            }
        });

        updateTitle();

        return infoDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on the views found in onCreateDialog, which runs before onResume. Html.fromHtml
        // lets markup in the version string resource render.
        infoVersionText.setText(Html.fromHtml(getString(R.string.version) + BuildInfo.versionName));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        infoCopyRightTV.setText("© " + year + " Marketly");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page view is sent each time the dialog is paused, not when it appears.
        reportPageView();
    }
}
