/*
 * Dialog fragment that registers a guest account: the email field is filled from AppState and
 * locked, and the user enters a username and password and may tick a newsletter box. The sign-up
 * button runs the Saripaar validator over the annotated fields. On success, registerGuest is
 * called, after a captcha step when AppConfig enables it, and it sends a request with code 266
 * through ServiceCaller while a non-cancelable progress is shown. The service callbacks hide that
 * progress; for code 266 they either show the error or store the nick and track the registration,
 * and a success then dismisses the dialog. The validator's listener is shared state: losing focus
 * installs a per-field listener, and the button puts the fragment back as listener before each
 * full validation.
 */
package com.elrino.view.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.utils.MivetraManager;
import com.elrino.view.GGMainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.jaychang.st.SimpleText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.obvevex.customcomponents.AlertDialogManager;
import com.obvevex.customcomponents.textinputcomponents.GGDefaultValidationFailureHandler;
import com.obvevex.customcomponents.textinputcomponents.GGValidatorProvider;
import com.v2.auth.info.RegisterContractDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;


import app.config.features.AppConfig;

import app.ui.extensions.TextInputLayoutKt;

import java.util.List;

import captcha.ConditionalCaptchaDisposable;
import captcha.CaptchaProvider;
import captcha.CaptchaResult;

import app.AppState;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import user.UserSessionManager;

public class LoginSignUpGuestFragment extends BaseConnectionFragment
        implements View.OnClickListener, View.OnFocusChangeListener, Validator.ValidationListener, HasAndroidInjector {
    private static final String TAG = "SignUpGuestFragment";

    /**
     * Holds the captcha subscription added in startCaptchaVerification and is disposed in onStop;
     * it is set by injection in onAttach.
     */
    ConditionalCaptchaDisposable captchaDisposable;
    /**
     * Its create() yields a CaptchaResult whose value and type are sent as the request's captcha
     * token and type.
     */
    CaptchaProvider captcha;

    /**
     * Returned as-is by androidInjector(); it is set during injection in onAttach.
     */
    DispatchingAndroidInjector<Object> androidInjector;
    private static final int o_VIEW = 1;
    private static final int o_ERROR = 2;
    private static final int o_SUCCESS = 3;
    private static int o_Type = o_VIEW;
    /**
     * Saripaar checks these annotated layouts when validate() runs, so the email is checked even
     * though it is prefilled and disabled.
     */
    @Email(messageResId = R.string.register_email_error)
    @NotEmpty(messageResId = R.string.register_email_error)
    private TextInputLayout emailTextInputLayout;
    @NotEmpty(messageResId = R.string.register_username_error)
    private TextInputLayout usernameTextInputLayout;
    /**
     * For example, a five-character password such as "abc12" fails the length rule, and an empty
     * one fails NotEmpty.
     */
    @Length(min = 6, messageResId = R.string.register_password_min_char_error)
    @NotEmpty(messageResId = R.string.please_enter_password)
    private TextInputLayout passwordTextInputLayout;
    private TextView txtReadPrivacyPolicy;
    /**
     * Mirrors the checkbox and drives both the newsletter flag and the SMS flag of the request.
     */
    private boolean isSubscribeNewsletter;
    /**
     * Stays empty unless AppState.getCount() is nonzero when a registration succeeds; it is kept
     * across calls because it is a field.
     */
    private String registerMemberId = "";

    /**
     * Created in onCreate; its listener is swapped between this fragment and the per-field
     * listener from onFocusChange.
     */
    private Validator signUpGuestValidator;

    /**
     * Hides the parts of the shared sign-up layout that guest registration does not use and binds
     * the three inputs. It runs from onViewCreated, so the layout fields are null before the view
     * exists.
     */
    private void setupViews(View mainView) {
        mainView.findViewById(R.id.til_signUpName).setVisibility(View.GONE);
        mainView.findViewById(R.id.til_signUpSurname).setVisibility(View.GONE);
        mainView.findViewById(R.id.til_signUpPhone).setVisibility(View.GONE);
        mainView.findViewById(R.id.orTextView).setVisibility(View.GONE);
        mainView.findViewById(R.id.separator1).setVisibility(View.GONE);
        mainView.findViewById(R.id.separator2).setVisibility(View.GONE);
        mainView.findViewById(R.id.guestDetailText).setVisibility(View.GONE);
        mainView.findViewById(R.id.facebookRegisterButton).setVisibility(View.GONE);

        mainView.findViewById(R.id.guestRegisterTitle).setVisibility(View.VISIBLE);

        emailTextInputLayout = mainView.findViewById(R.id.til_signUpEmail);
        usernameTextInputLayout = mainView.findViewById(R.id.til_signUpUsername);
        passwordTextInputLayout = mainView.findViewById(R.id.til_signUpPassword);
        txtReadPrivacyPolicy = mainView.findViewById(R.id.txtReadPrivacyPolicy);

        // The guest's e-mail is prefilled and cannot be edited
        emailTextInputLayout.getEditText().setText(AppState.getMessage());
        emailTextInputLayout.getEditText().setEnabled(false);

        final CheckBox newsletterSubscriptionCheckbox =
                mainView.findViewById(R.id.cbSubscribe);
        // The info icon opens an alert explaining the subscription.
        mainView.findViewById(R.id.loginDialogSignUpGuest_imageView_subscriptionInfo)
                .setOnClickListener(this::showSubscribeInfo);

        mainView.findViewById(R.id.signUpBtn).setOnClickListener(this);

        newsletterSubscriptionCheckbox.setTextColor(
                ContextCompat.getColor(getContext(), R.color.black_text_color));

        newsletterSubscriptionCheckbox.setOnCheckedChangeListener(this::onSubscribeChanged);

        // These three calls come last because each of them uses the text input layouts bound
        // above.
        setFocusListeners();

        setupPrivacyPolicyText();

        addTextWatchers();
    }

    /**
     * Makes the first occurrence of each literal phrase in the agreement string clickable: the
     * first opens showUserAgreement and the second opens showPrivacyPolicy. The phrases must
     * appear in R.string.userAggrementNew for the links to exist.
     */
    private void setupPrivacyPolicyText() {
        final SimpleText agreementText = SimpleText.from(getString(R.string.userAggrementNew));
        agreementText
                .first("Kullanıcı Sözleşmesini")
                .textColor(R.color.tab_layout_indicator)
                .pressedTextColor(R.color.tab_layout_indicator)
                .onClick(txtReadPrivacyPolicy, this::showUserAgreement)
                .first("Gizlilik Politikasını")
                .textColor(R.color.tab_layout_indicator)
                .pressedTextColor(R.color.tab_layout_indicator)
                .onClick(txtReadPrivacyPolicy, this::showPrivacyPolicy);
        txtReadPrivacyPolicy.setText(agreementText);
    }

    private void showOn(FragmentActivity activity) {
        showFragmentSafely(TAG, activity);
    }

    /**
     * The fragment is shown under TAG before it is returned, so the caller gets an instance that
     * is already handed to the activity.
     */
    public static LoginSignUpGuestFragment newInstance(FragmentActivity activity) {
        final LoginSignUpGuestFragment fragment = new LoginSignUpGuestFragment();
        fragment.showOn(activity);
        return fragment;
    }

    private void showSubscribeInfo(View v) {
        new AlertDialogManager(requireActivity()).showAlertResources(R.string.info, R.string.subscribe_information);
    }

    private void onSubscribeChanged(CompoundButton compoundButton, boolean isChecked) {
        isSubscribeNewsletter = isChecked;
    }

    /**
     * The parameters only match the SimpleText click callback. This method opens the contract
     * dialog with argument 0, and showPrivacyPolicy passes 2.
     */
    private void showUserAgreement(
            @SuppressWarnings("unused") CharSequence text,
            @SuppressWarnings("unused") SimpleText.Range range,
            @SuppressWarnings("unused") Object o) {
        final RegisterContractDialogFragment registerContractDialogFragment =
                RegisterContractDialogFragment.Companion.create(0);
        getGgFragmentManager().addFragment(registerContractDialogFragment);
    }

    private void showPrivacyPolicy(
            @SuppressWarnings("unused") CharSequence text,
            @SuppressWarnings("unused") SimpleText.Range range,
            @SuppressWarnings("unused") Object o) {
        final RegisterContractDialogFragment registerContractDialogFragment =
                RegisterContractDialogFragment.Companion.create(2);
        getGgFragmentManager().addFragment(registerContractDialogFragment);
    }

    private void openMainActivity() {
        Intent intent = new Intent(getActivity(), GGMainActivity.class);
        startActivity(intent);
    }


    /**
     * A null or empty message shows nothing. Any other message is shown as a warning, and for code
     * 505 the warning also carries a callback that opens the main screen.
     */
    private void showErrorMessage(final String errorMsg, final int errorCode) {
        if (errorMsg != null && errorMsg.length() > 0) {
            // Error code 505 opens the main screen once the warning is confirmed
            if (errorCode == 505) {
                getGGActivity().getAlertDialogHelper().showWarningWithCallback(
                        errorMsg,
                        this::openMainActivity);
            } else {
                getGGActivity().getAlertDialogHelper().showWarning(errorMsg);
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.signUpBtn) {
            signUpGuestValidator.setValidationListener(this);
            signUpGuestValidator.validate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment acts both as the validated object, which holds the annotated fields, and as
        // the listener.
        signUpGuestValidator = GGValidatorProvider.getValidator(this, this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.GG_Dialog_Theme_FullScreen);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        // The window resizes for the soft keyboard, and the keyboard starts hidden.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_dialog_sign_up_guest, container, false);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            signUpGuestValidator.setValidationListener(new Validator.ValidationListener() {
                @Override
                public void onValidationSucceeded() {
                }

                @Override
                public void onValidationFailed(List<ValidationError> errors) {
                    GGDefaultValidationFailureHandler.handleOneView(errors, view);
                }
            });
            signUpGuestValidator.validate();
        }
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        if (getGGActivity() == null) {
            return true;
        }
        hideNonCancelableProgressOnUi();
        if (serviceFailure.getRequest().requestCode == 266) {
            showError(serviceFailure.getMessage(), serviceFailure.getExtra());
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        hideNonCancelableProgressOnUi();
        if (serviceSuccess.getRequest().requestCode == 266) {
            UserSessionManager.INSTANCE.setNick(
                    TextInputLayoutKt.getTextOrEmpty(usernameTextInputLayout).trim());

            if (AppState.getCount() != 0) {
                registerMemberId = String.valueOf(AppState.getCount());
            }
            MivetraManager.trackRegister(getActivity(), registerMemberId, true);
        }

        try {
            dismiss();
        } catch (Exception e) {
            // NOOP
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disposes the captcha subscription added in startCaptchaVerification.
        captchaDisposable.dispose();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Shows all errors, then moves focus to the first invalid field that can take focus.
        GGDefaultValidationFailureHandler.handle(errors, getContext());
        GGDefaultValidationFailureHandler.focusOnFirstFocusable(errors);
    }

    @Override
    public void onValidationSucceeded() {
        // Without captcha the request is sent with a null token and a null captcha type.
        if (AppConfig.isCaptchaEnabled()) {
            startCaptchaVerification();
        } else {
            registerGuest(null, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            emailTextInputLayout.setError(null);
            usernameTextInputLayout.setError(null);
            passwordTextInputLayout.setError(null);
        }
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it posts to the UI thread, so it can
     * be called from any thread.
     */
    private void showError(String errorMsg, int errorCode) {
        if (!isAdded()) {
            return;
        }
        getActivity().runOnUiThread(() -> showErrorMessage(errorMsg, errorCode));
    }

    /**
     * The host must be a GGMainActivity, because the cast throws for other activities; a null
     * activity aborts. The flag set here is cleared only on captcha failure.
     */
    private void startCaptchaVerification() {
        final GGMainActivity activity = (GGMainActivity) getActivity();
        if (activity == null) return;

        activity.isRecaptchaVerificationEnabled = true;
        GGMainApplication.logLifecycle("reCaptcha", "reqid isRecaptchaVerificationEnabled=true");

        // The doOnEvent handler runs on both success and error, before the subscriber callbacks.
        captchaDisposable.add(captcha.create()
                                      .doOnEvent(this::onCaptchaError)
                                      .subscribe(this::onCaptchaSuccess,
                                         errorThrowable -> onCaptchaFailed(
                                                 activity,
                                                 errorThrowable)));
    }

    /**
     * Runs for every captcha outcome and only hides the progress.
     */
    private void onCaptchaError(CaptchaResult captchaResult, Throwable throwable) throws Exception {
        hideNonCancelableProgressOnUi();
    }

    private void onCaptchaSuccess(CaptchaResult result) throws Exception {
        registerGuest(result.getValue(), result.getCaptchaType());
    }

    /**
     * Shows a generic error with code 0, so it never takes the 505 path.
     */
    private void onCaptchaFailed(GGMainActivity activity, Throwable throwable) throws Exception {
        activity.isRecaptchaVerificationEnabled = false;
        showError(getString(R.string.errorUnexpected),
                  0);
    }

    /**
     * Typing in the username or password clears that field's error at once. The email field gets
     * no watcher because it cannot be edited.
     */
    private void addTextWatchers() {
        usernameTextInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence charSequence, int start, int before, int count) {
                usernameTextInputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(
                    CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        passwordTextInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(
                    CharSequence charSequence, int start, int before, int count) {
                passwordTextInputLayout.setError(null);
            }

            @Override
            public void beforeTextChanged(
                    CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The username is trimmed before sending, while the password is sent exactly as typed. The
     * single newsletter checkbox sets both the newsletter flag and the SMS flag.
     */
    private void registerGuest(String token, String captchaType) {
        // The token and captchaType are null when the captcha step is skipped.
        GuestRegisterRequest guestRegisterRequest = new GuestRegisterRequest();

        guestRegisterRequest.setUsername(TextInputLayoutKt.getTextOrEmpty(usernameTextInputLayout).trim());
        guestRegisterRequest.setPassword(TextInputLayoutKt.getTextOrEmpty(passwordTextInputLayout));
        guestRegisterRequest.setReCaptchaToken(token);
        guestRegisterRequest.setCaptchaType(captchaType);
        guestRegisterRequest.setReceiveNewLetter(isSubscribeNewsletter);
        guestRegisterRequest.setSendSms(isSubscribeNewsletter);

        // Request code 266 is matched again in the service callbacks
        ServiceCaller.requestWithBody(266, guestRegisterRequest, this);

        // Progress shows after the request is sent, and the service callbacks hide it again.
        GGMainApplication.hideKeyboardFromView(getContext(), getView());
        showNonCancelableProgress();
    }

    /**
     * All three inputs share this fragment's onFocusChange, which validates on blur.
     */
    private void setFocusListeners() {
        passwordTextInputLayout.getEditText().setOnFocusChangeListener(this);
        usernameTextInputLayout.getEditText().setOnFocusChangeListener(this);
        emailTextInputLayout.getEditText().setOnFocusChangeListener(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return androidInjector;
    }

    @Override
    public void onAttach(Context context)
    {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
