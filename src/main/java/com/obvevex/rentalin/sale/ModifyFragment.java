/*
 * Shows a full-screen dialog that previews the photo at imagePath and lets the user either keep it
 * or take it again. newInstance stores the form state, path and updater in fields and shows the
 * dialog straight away; onCreateDialog then reads those fields to load the preview. "Use" writes
 * the path into the form state's image list and reports it through saleUpdater. "Take again"
 * closes the dialog, asks for the camera permission, and on grant passes the same form state and
 * updater to the host activity. onActivityResult handles a picked gallery image by resolving it to
 * a file path and loading it into the same image view.
 */
package com.obvevex.rentalin.sale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.view.GGMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.base.GGBaseActivity;

import app.GlideUtils;

import app.callback.ItemActionListener;
import app.callback.PermissionResultListener;
import callback.SaleUpdater;

import app.elmemex.ProductFormState;

import java.io.File;

public class ModifyFragment extends BaseConnectionFragment implements View.OnClickListener {

    // Android Objects
    private Button                    useButton;
    private Button                    retakeButton;
    private ImageView                 previewImage;
    /**
     * Host activity cast in onCreateDialog; it receives the retake request once the camera
     * permission is granted.
     */
    private ItemActionListener activityHost;

    private Bitmap                    bitmap;
    /**
     * File path of the photo being previewed; it is the value inserted into the image list when
     * "Use" is clicked.
     */
    private String                    imagePath;

    private ProductFormState                   saleData;
    private SaleUpdater               saleUpdater;

    /**
     * Used for open camera after CAMERA permission check.
     */
    private void checkOpenCamera() {
        String[] permissions = {Manifest.permission.CAMERA};
        PermissionResultListener permissionResultListener = new PermissionResultListener() {

            @Override
            @SuppressLint("MissingPermission")
            public void onPermissionGranted() {
                // Passes the same form state and updater this dialog was given on to the host,
                // together with -1 and false.
                activityHost.onItemAction(saleData, -1, false, saleUpdater);
            }

            @Override
            public void onPermissionDenied() {
                getGGActivity().getAlertDialogHelper().showWarningResource(R.string.permission_need_camera);
            }

            @Override
            public void onShowPermissionRationale() {
            }

        };
        GGBaseActivity baseActivity = (GGBaseActivity) requireActivity();
        // The listener decides the outcome: grant goes to the host, denial shows a warning, and a
        // rationale request does nothing.
        baseActivity.requestPermissionsWithListener(1000, permissions, permissionResultListener);
    }

    private void showDialog(GGBaseActivity activity) {
        showFragmentSafely("modify_dialog_fragment", activity);
    }

    /**
     * The fields must be assigned before showDialog, because showing the dialog leads to
     * onCreateDialog, which reads imagePath to build the preview.
     */
    public static ModifyFragment newInstance(ProductFormState data, String path, SaleUpdater item, GGBaseActivity activity) {
        ModifyFragment fragment = new ModifyFragment();
        fragment.imagePath = path;
        fragment.saleData = data;
        fragment.saleUpdater = item;
        fragment.showDialog(activity);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            if (data != null) {
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Resolves the content URI to a file path through the MediaStore DATA column.
                    // The result of moveToFirst is not checked, so an empty cursor makes getString
                    // throw; the catch below then shows the errorTryAgain warning.
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    File fileImage = new File(picturePath);

                    // Loads the picked file into imageView1, which is the same view onCreateDialog
                    // stored as previewImage.
                    GlideUtils.getGlideFromFragment(this).load(fileImage.toString())
                            .placeholder(R.drawable.ic_placeholder_new)
                            .into((ImageView) getDialog().findViewById(R.id.imageView1));

                    useButton.setOnClickListener(this);
                    retakeButton.setOnClickListener(this);
                }
                catch (Exception e) {
                    ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.errorTryAgain);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (saleData == null || saleUpdater == null) {
            // Fields set in newInstance are not restored when the system recreates the dialog.
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.buttonUse:
                // Replaces the image at the form's image index, or appends when the index is -1 or
                // past the end. For example, images [a, b, c] with index 1 become [a, path, c];
                // with index 3 or -1 they become [a, b, c, path].
                int index = saleData.getImageIndex();
                if (saleData.getImages().size() > index && index != -1) {
                    saleData.getImages().remove(index);
                    saleData.getImages().add(index, imagePath);
                }
                else {
                    saleData.getImages().add(imagePath);
                }
                // The updater is told about the change before the dialog closes.
                saleUpdater.onSaleDataUpdated(saleData);
                dismiss();
                break;

            case R.id.buttonTakeAgain:
                // Closes this dialog first; the host then handles a fresh capture if the camera
                // permission is granted.
                dismiss();
                checkOpenCamera();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_Center);
        dialog.setContentView(R.layout.filter_photo);

        // The host activity must implement ItemActionListener, otherwise this cast throws a
        // ClassCastException.
        activityHost = (ItemActionListener) getActivity();
        useButton = (Button) dialog.findViewById(R.id.buttonUse);
        retakeButton = (Button) dialog.findViewById(R.id.buttonTakeAgain);
        previewImage = (ImageView) dialog.findViewById(R.id.imageView1);
        try {
            // The preview loads only when storage read permission is already granted. Otherwise
            // the image view stays empty, but both buttons still work.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File imgFile = new File(imagePath);
                GlideUtils.getGlideFromFragment(this).load("file://" + imgFile.getPath())
                        .placeholder(R.drawable.ic_placeholder_new)
                        .into(previewImage);
            }
        }
        catch (Exception e) {
            // Errors such as a null imagePath (new File(null) throws a NullPointerException) are
            // only recorded, and the dialog is still returned with working buttons.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        useButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
        System.gc();
    }
}
