/*
 * Drives LoginActivity and the screens it opens through Robolectric, and checks where each sign-in
 * path leads: password and PIN logins, refusals and empty fields, OTP resets of a password or PIN,
 * a forced PIN setup and an expired session. Each test builds a fresh activity, fills fields with
 * type and taps with click. It then reads the intent the screen started from its shadow, and
 * builds the next screen from that intent, so screens are chained by their intents and not by a
 * running task. Outcomes rest on the accounts and answers of the inherited server: asha.rao with
 * Teach@123 or PIN 246810, and ravi.kumar with Welcome@1.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.evlador.AppTestSupport;
import com.evlador.R;
import com.evlador.model.sharedpreference.UserInfo;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sign-in jobs, each from the launcher LoginActivity against the school service stand-in. */
public class SignInJobsTest extends AppTestSupport {

    @Test
    public void passwordLoginRegistersTheDeviceAndOpensTheDashboardOnce() {
        // loginWith has already waited for a started screen, so nextStarted finds it here.
        LoginActivity login = loginWith("asha.rao", "Teach@123", false);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(login).getComponent().getClassName());
        // getNextStartedActivity removes the record it returns, so a null on this second call
        // shows the tap started one screen only.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The token the server holds for asha.rao must be this device's Firebase token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.registeredDevice("asha.rao"));
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        // The session is kept in UserInfo preferences: the user name, employee profile id 101 and
        // a non-empty token.
        assertEquals("asha.rao", UserInfo.getUsername(login));
        assertEquals(101, UserInfo.getEmployeeProfileId(login));
        assertFalse(UserInfo.getauthToken(login).isEmpty());
    }

    @Test
    public void aWrongPasswordOrEmptyFieldsAreTold() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both fields are empty on a fresh screen, so this tap gives the first toast.
        click(login.findViewById(R.id.login));
        assertEquals("Enter UserName or Password", ShadowToast.getTextOfLatestToast());
        // A user name alone is told too, in either mode, and no login is sent.
        type(login, R.id.userName, "asha.rao");
        click(login.findViewById(R.id.login));
        // The count goes from 1 to 2, so a name without a password was refused with its own toast.
        assertEquals(2, ShadowToast.shownToastCount());
        // The name is typed again after the switch to the PIN tab, so the check does not depend on
        // the field keeping its text.
        click(login.findViewById(R.id.loginPin));
        type(login, R.id.userName, "asha.rao");
        click(login.findViewById(R.id.login));
        // A third toast shows that a name without a PIN is refused too.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());

        // Back on the password tab, a wrong password reaches the server, and its refusal arrives
        // later, so the toast is waited for and not read at once.
        click(login.findViewById(R.id.loginPassword));
        type(login, R.id.userName, "asha.rao");
        type(login, R.id.userPass, "wrong");
        click(login.findViewById(R.id.login));
        waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        // A failed login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aPasswordLoginRefusedInItsAnswerIsTold() {
        // The right secret is sent, so only the FAILURE answer queued by assertRefusalTold can
        // cause the refusal.
        assertRefusalTold(false, "Teach@123");
    }

    @Test
    public void aPinLoginRefusedInItsAnswerIsTold() {
        assertRefusalTold(true, "246810");
    }

    @Test
    public void pinLoginOpensTheDashboard() {
        LoginActivity login = loginWith("asha.rao", "246810", true);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetByOtpAndTheNewOneSignsIn() {
        // resetByOtp returns the login intent with FLAG_ACTIVITY_CLEAR_TASK, and the login is
        // built from that intent to check it still signs in when opened that way.
        Intent changed = resetByOtp(R.id.forgotPassword, false, ForgotPasswordActivity.class,
                ChangePasswordActivity.class, "Fresh@456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, changed).setup().get();
        type(login, R.id.userName, "asha.rao");
        type(login, R.id.userPass, "Fresh@456");
        click(login.findViewById(R.id.login));
        // This path does not go through loginWith, so it waits for the dashboard itself.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aForgottenPinIsResetByOtpAndTheNewOneSignsIn() {
        // The returned login intent is not used here, and loginWith opens a plain login on the PIN
        // tab.
        resetByOtp(R.id.forgotPin, true, ForgotPinActivity.class, ChangePinActivity.class, "975310");
        LoginActivity login = loginWith("asha.rao", "975310", true);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aLoginThatMustChangeItsSecretSetsUpAPinFirst() {
        // ravi.kumar's account is sent to SetUppinActivity and not to the dashboard.
        LoginActivity login = loginWith("ravi.kumar", "Welcome@1", false);
        Intent setup = nextStarted(login);
        assertEquals(SetUppinActivity.class.getName(), setup.getComponent().getClassName());

        // The setup screen is built from the login's intent, so it gets whatever extras the login
        // put in it.
        SetUppinActivity pin = Robolectric.buildActivity(SetUppinActivity.class, setup).setup().get();
        typePin(pin, "112233");
        click(pin.findViewById(R.id.btn_change_passcode));
        waitUntil(() -> shadowOf(pin).peekNextStartedActivity() != null);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(pin).getComponent().getClassName());

        // The PIN set above, 112233, now signs this account in on the PIN tab.
        LoginActivity again = loginWith("ravi.kumar", "112233", true);
        assertEquals(DashboardActivtiy.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertPages(login);
        // The forgot-password link is used on the default password tab, while the forgot-PIN link
        // at 122 is used only after switching to the PIN tab.
        click(login.findViewById(R.id.forgotPassword));
        assertPages(Robolectric.buildActivity(ForgotPasswordActivity.class, nextStarted(login)).setup().get());
        click(login.findViewById(R.id.loginPin));
        click(login.findViewById(R.id.forgotPin));
        assertPages(Robolectric.buildActivity(ForgotPinActivity.class, nextStarted(login)).setup().get());
    }

    @Test
    public void anExpiredSessionClearsTheStoredSessionAndOpensTheLogin() {
        signInTeacher();
        // After signInTeacher, the stored token is replaced with one the server refuses as
        // expired.
        UserInfo.setauthToken(context(), "expired-token");
        // This setup screen is built without an intent, so it works only from the stored session.
        SetUppinActivity pin = Robolectric.buildActivity(SetUppinActivity.class).setup().get();
        typePin(pin, "112233");
        click(pin.findViewById(R.id.btn_change_passcode));
        waitUntil(() -> shadowOf(pin).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(pin).getComponent().getClassName());
        assertEquals("Session is expired Please login again", ShadowToast.getTextOfLatestToast());
        // The expiry empties the stored token and user name; they become empty strings, not null.
        assertEquals("", UserInfo.getauthToken(pin));
        assertEquals("", UserInfo.getUsername(pin));
    }

    /** Opens the login, fills it (PIN tab when pin) and taps login until a screen is started. */
    private static LoginActivity loginWith(String user, String secret, boolean pin) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The PIN tab is chosen first, so the secret goes into userPin, as picked at 147.
        if (pin) {
            click(login.findViewById(R.id.loginPin));
        }
        type(login, R.id.userName, user);
        type(login, pin ? R.id.userPin : R.id.userPass, secret);
        click(login.findViewById(R.id.login));
        // Waiting uses peek, which leaves the record in place for the caller's nextStarted.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** The service answers the login 200 with an authStatus other than SUCCESS. */
    private static void assertRefusalTold(boolean pin, String secret) {
        // answerNext queues this body for the next auth/login call. The HTTP status is 200, so the
        // refusal has to come from authStatus being FAILURE and not from the status code.
        server.answerNext("auth/login", 200, "{\"authStatus\":\"FAILURE\",\"errorDescription\":\"Invalid credentials\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (pin) {
            click(login.findViewById(R.id.loginPin));
        }
        type(login, R.id.userName, "asha.rao");
        type(login, pin ? R.id.userPin : R.id.userPass, secret);
        click(login.findViewById(R.id.login));
        waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Login link → forgot screen → user name → OTP screen → the OTP the stand-in sent → change
     * screen → the new secret twice; gives the login intent the change screen started.
     */
    private static Intent resetByOtp(int link, boolean pinTab, Class<? extends Activity> forgotClass,
                                     Class<? extends Activity> changeClass, String secret) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (pinTab) {
            click(login.findViewById(R.id.loginPin));
        }
        // The caller's link id decides the flow, and the forgot-PIN link is clicked only once
        // pinTab has opened the PIN tab.
        click(login.findViewById(link));
        Activity forgot = Robolectric.buildActivity(forgotClass, nextStarted(login)).setup().get();
        type(forgot, R.id.userName, "asha.rao");
        click(forgot.findViewById(R.id.continiue));
        waitUntil(() -> shadowOf(forgot).peekNextStartedActivity() != null);

        ValidateOTPActivity otp = Robolectric.buildActivity(ValidateOTPActivity.class, nextStarted(forgot)).setup().get();
        // A wrong OTP, 12345, goes first, and the test waits for its Invalid OTP toast before
        // typing the code the server sent.
        type(otp, R.id.otp, "12345");
        click(otp.findViewById(R.id.continiue));
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        type(otp, R.id.otp, server.lastOtp("asha.rao"));
        click(otp.findViewById(R.id.continiue));
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);

        Intent changeIntent = nextStarted(otp);
        // The OTP screen must open the change screen that matches the flow, either
        // ChangePasswordActivity or ChangePinActivity.
        assertEquals(changeClass.getName(), changeIntent.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(changeClass, changeIntent).setup().get();
        // The first field, whose id is oldpassword, takes the new secret, and confirmPass repeats
        // it.
        type(change, R.id.oldpassword, secret);
        type(change, R.id.confirmPass, secret);
        click(change.findViewById(R.id.btn_change_passcode));
        waitUntil(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent back = nextStarted(change);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The flag is tested with a bitwise AND, so other flags may be set as well.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return back;
    }

    /** Each link of the screen opens its page, whose WebView is asked to load the page's address. */
    private static void assertPages(Activity screen) {
        // Each page is built from the intent its link started, and the URL is read from the
        // WebView shadow's last load.
        click(screen.findViewById(R.id.termsOfUse));
        Activity terms = Robolectric.buildActivity(TermAndConditionActivity.class, nextStarted(screen)).setup().get();
        assertEquals("https://school-solutions.example/termsandconditions",
                shadowOf((WebView) terms.findViewById(R.id.web1)).getLastLoadedUrl());
        click(screen.findViewById(R.id.privacyPolicy));
        Activity privacy = Robolectric.buildActivity(PrivacyAndPolicyActivity.class, nextStarted(screen)).setup().get();
        assertEquals("https://portal.example/privacypolicy",
                shadowOf((WebView) privacy.findViewById(R.id.web1)).getLastLoadedUrl());
    }

    private static void typePin(SetUppinActivity screen, String pin) {
        int[] current = {R.id.currenteditText1, R.id.currenteditText2, R.id.currenteditText3,
                R.id.currenteditText4, R.id.currenteditText5, R.id.currenteditText6};
        int[] again = {R.id.neweditText1, R.id.neweditText2, R.id.neweditText3,
                R.id.neweditText4, R.id.neweditText5, R.id.neweditText6};
        // The PIN fills six boxes per row, one character each, so "112233" gives 1, 1, 2, 2, 3, 3
        // in both rows. A PIN shorter than six characters makes substring throw.
        for (int i = 0; i < 6; i++) {
            type(screen, current[i], pin.substring(i, i + 1));
            type(screen, again[i], pin.substring(i, i + 1));
        }
    }

    /**
     * The cast fails with ClassCastException if the id is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Intent nextStarted(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // This fails with "nothing was started" when the screen started no activity, and the
        // record it reads is used up.
        assertTrue("nothing was started", intent != null);
        return intent;
    }
}
