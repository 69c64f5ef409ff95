/*
 * Walks a signed-in member through the account tab's menu to the personal info form and checks
 * what it shows and saves. SignedInMain provides the running app, its sign-in, the password check,
 * and the touch, find and settle helpers. The first test reads name, surname and phone from the
 * form's EditTexts, opens and dismisses the birthday picker, saves a new name, and reads it back
 * through a separate ProfileRepository. The second test switches the gender, saves, leaves by the
 * toolbar's back arrow, and reopens the form to see the saved choice.
 */
package app.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.network.provider.ProfileRepository;

/**
 * Personal info from the account tab's menu (Diğer bilgilerim, then Kişisel bilgilerim): after the password check the form shows what the
 * backend holds for the member, and a changed name is saved there; the gender picked is the only one ticked, and saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, on which the account tab's menu shows Diğer bilgilerim
public class PersonalInfoTest {
    /**
     * A new SignedInMain for each test, stopped in stop, so no signed-in state carries over
     * between tests.
     */
    private SignedInMain app;

    @Before
    public void start() {
        app = new SignedInMain();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void memberReadsAndSavesTheirPersonalInfo() throws Exception {
        // The profile fragment returned here is where both menu taps start.
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        SignedInMain.touch(SignedInMain.find(profile.requireView(), "Diğer bilgilerim"));
        // The second entry lives in the bottom sheet, which is a child fragment of the profile
        // fragment, so it is looked up there and not in the activity.
        SignedInMain.touch(SignedInMain.find(SignedInMain.find(profile.getChildFragmentManager(), AccountItemOptionsBottomSheetFragment.class).requireView(), "Kişisel bilgilerim"));
        // The form opens only after this password check.
        app.verifyPassword("demo1234");

        PersonalInfoFragment form = SignedInMain.find(app.main.getSupportFragmentManager(), PersonalInfoFragment.class);
        assertNotNull("the password check opens personal info", form);
        List<EditText> fields = new ArrayList<>();
        // Collected depth-first in view order, which gives name, surname, birthday and phone at
        // indexes 0 to 3.
        collect(form.requireView(), fields);
        assertEquals("Deniz", fields.get(0).getText().toString());
        assertEquals("Yılmaz", fields.get(1).getText().toString());
        assertEquals("+90 (532) 123 45 67", fields.get(3).getText().toString());
        // the birthday's first tap opens its date picker
        SignedInMain.touch(fields.get(2));
        // The picker is found by its tag "dateHelper" in the activity's fragment manager. A
        // missing one fails the next assertion with its message.
        DialogFragment picker = (DialogFragment) app.main.getSupportFragmentManager().findFragmentByTag("dateHelper");
        assertNotNull("a tap on the birthday opens no date picker", picker);
        // Dismissed and settled so that the picker's dialog is gone before the save dialog is read
        // below.
        picker.dismiss();
        SignedInMain.settle();

        // Only the first name changes; the other fields are submitted as loaded.
        fields.get(0).setText("Ayşen");
        form.requireView().findViewById(R.id.submitButton).performClick();
        SignedInMain.settle();
        // The newest dialog is the one that the save opened.
        Dialog saved = ShadowDialog.getLatestDialog();
        assertEquals("Kişisel bilgileriniz güncellendi.", ((TextView) saved.findViewById(android.R.id.message)).getText().toString());
        ApiModule module = new ApiModule();
        // A fresh client reads the profile from the backend, so the check covers what was stored
        // and not only what the form shows.
        ProfileRepository profiles = new ProfileRepository(module.provideProfileApi(RetrofitFactory.provideRetrofit(module,
                HttpClientProvider.INSTANCE.provideOkHttpClient())));
        // blockingFirst waits for the first profile emitted.
        assertEquals("Ayşen", profiles.getUserInfo().blockingFirst().getName());
    }

    @Test
    public void memberPicksAGenderAndSeesItAgain() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        View form = open(profile).requireView();
        // Both buttons are found by their visible labels.
        CompoundButton female = (CompoundButton) SignedInMain.find(form, "Kadın");
        CompoundButton male = (CompoundButton) SignedInMain.find(form, "Erkek");
        assertTrue("the seed's demo is F", female.isChecked());
        male.performClick();
        // A click on the male option alone must clear the female one.
        assertFalse("one gender at a time", female.isChecked());
        form.findViewById(R.id.submitButton).performClick();
        SignedInMain.settle();
        assertTrue(SignedInMain.confirmDialog().contains("Kişisel bilgileriniz güncellendi."));

        // back by the toolbar's arrow
        ArrayList<View> arrow = new ArrayList<>();
        // The back arrow has no text, so it is found in the toolbar by its content description.
        form.findViewById(R.id.toolbar).findViewsWithText(arrow, form.getContext().getString(R.string.cd_back_button), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        SignedInMain.touch(arrow.get(0));
        // Reopening goes through the menu and the password check again, so the form is built anew
        // and must load the saved gender.
        form = open(profile).requireView();
        assertTrue(((CompoundButton) SignedInMain.find(form, "Erkek")).isChecked());
        assertFalse(((CompoundButton) SignedInMain.find(form, "Kadın")).isChecked());
    }

    /**
     * The same menu path and password check as the first test, returning the top
     * PersonalInfoFragment.
     */
    private PersonalInfoFragment open(ProfileMainFragment profile) throws InterruptedException {
        SignedInMain.touch(SignedInMain.find(profile.requireView(), "Diğer bilgilerim"));
        SignedInMain.touch(SignedInMain.find(SignedInMain.find(profile.getChildFragmentManager(), AccountItemOptionsBottomSheetFragment.class).requireView(), "Kişisel bilgilerim"));
        app.verifyPassword("demo1234");
        return app.top(PersonalInfoFragment.class);
    }

    /**
     * Pre-order walk: a view is added before its children, so the fields keep their on-screen
     * order.
     */
    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), fields);
        }
    }
}
