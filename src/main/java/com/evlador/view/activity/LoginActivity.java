/*
 * Drives a sign-in screen where the user logs in with a username plus either a password or a
 * six-digit PIN. Two tab-like text views flip loginType and swap which secret field and forgot
 * link is visible. The login button reads that flag, checks that the needed pair is filled, and
 * sends the matching ApiManager request. Results arrive through the ResponseProgressListner
 * callbacks: code 1 triggers device registration, and code 2 from that call opens the next screen,
 * with the progress bar shown for each request and hidden by the callbacks.
 */
package com.evlador.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class LoginActivity extends AppCompatActivity implements ResponseProgressListner {

    @BindView(R.id.userName)
    RegularEditText userName;
    @BindView(R.id.userPass)
    RegularEditText pass;
    @BindView(R.id.userPin)
    RegularEditText userPin;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.privacyPolicy)
    MediumFontTextView privacyPolicy;
    @BindView(R.id.termsOfUse)
    MediumFontTextView termsOfUse;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.loginPassword)
    MediumFontTextView loginPassword;
    @BindView(R.id.loginPin)
    MediumFontTextView loginPin;
    @BindView(R.id.userPin_layout)
    TextInputLayout userPin_layout;
    @BindView(R.id.userPass_layout)
    TextInputLayout userPass_layout;
    @BindView(R.id.forgotPin)
    MediumFontTextView forgotPin;
    @BindView(R.id.forgotPassword)
    MediumFontTextView forgotPassword;
    /**
     * Selects the login mode: false means password and true means PIN. It starts false, so the
     * password path is taken until onLoginPin runs, and the click handler in onCreate reads it on
     * every tap.
     */
    boolean loginType = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks each annotated
        // view up in the window's view tree and a missing required view makes the bind throw.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // OR-ing the underline flag into the current flags keeps the paint flags the views already
        // carry instead of replacing them.
        termsOfUse.setPaintFlags(termsOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Each mode validates only its own pair, username plus PIN or username plus password, so
        // text left in the hidden field neither blocks nor feeds the request. A failed check shows
        // a toast and sends nothing.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loginType){
                    if (userName.getText().toString().isEmpty() || userPin.getText().toString().isEmpty()) {
                        Toast.makeText(LoginActivity.this, "Enter UserName or Password", Toast.LENGTH_SHORT).show();
                    } else {
                        loginApi();
                    }
                }else {
                    if (userName.getText().toString().isEmpty() || pass.getText().toString().isEmpty()) {
                        Toast.makeText(LoginActivity.this, "Enter UserName or Password", Toast.LENGTH_SHORT).show();
                    } else {
                        loginPassword();
                    }
                }
            }
        });
    }

    @OnClick(R.id.loginPassword)
    public void onLoginPassword() {
        // Switching modes empties the username and the field being hidden, while the now-visible
        // password field keeps its text. So typing a PIN, switching here and switching back leaves
        // the PIN field blank.
        loginType = false;
        userPin_layout.setVisibility(View.GONE);
        userPass_layout.setVisibility(View.VISIBLE);
        forgotPassword.setVisibility(View.VISIBLE);
        forgotPin.setVisibility(View.GONE);
        userName.setText("");
        userPin.setText("");
        // The chosen tab gets a blue background with white text, and the other goes transparent
        // with light black text, so the highlight follows loginType.
        loginPassword.setBackgroundColor(getResources().getColor(R.color.blue));
        loginPassword.setTextColor(getResources().getColor(R.color.white));
        loginPin.setBackgroundColor(getResources().getColor(R.color.full_transparent));
        loginPin.setTextColor(getResources().getColor(R.color.light_black));
        // The 20-character cap on the password is applied on each switch to this mode; onLoginPin
        // applies a 6-character cap to the PIN the same way.
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @OnClick(R.id.loginPin)
    public void onLoginPin() {
        loginType = true;
        userPin_layout.setVisibility(View.VISIBLE);
        userPass_layout.setVisibility(View.GONE);
        forgotPassword.setVisibility(View.GONE);
        forgotPin.setVisibility(View.VISIBLE);
        userName.setText("");
        pass.setText("");
        loginPin.setBackgroundColor(getResources().getColor(R.color.blue));
        loginPin.setTextColor(getResources().getColor(R.color.white));
        loginPassword.setBackgroundColor(getResources().getColor(R.color.full_transparent));
        loginPassword.setTextColor(getResources().getColor(R.color.light_black));
        userPin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @OnClick(R.id.termsOfUse)
    public void onTermsOfUse() {
        startActivity(new Intent(LoginActivity.this, TermAndConditionActivity.class));
    }

    @OnClick(R.id.privacyPolicy)
    public void onPrivacyPolicy() {
        startActivity(new Intent(LoginActivity.this, PrivacyAndPolicyActivity.class));
    }

    @OnClick(R.id.forgotPassword)
    public void onForgotPassword() {
        startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.forgotPin)
    public void onForgotPin() {
        startActivity(new Intent(LoginActivity.this, ForgotPinActivity.class));
    }

    /**
     * Android calls this only for touches that no child view consumed, so tapping empty screen
     * hides the soft keyboard of whichever view has focus. Returning true marks the event handled
     * whether or not a keyboard was open.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * The progress bar is shown before the request and stays visible until onResponseCompleted or
     * onResponseFailed hides it.
     */
    private void loginApi() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getLoginResponse(this, userName.getText().toString(), userPin.getText().toString(), Constants.portalType, this);
    }

    private void loginPassword() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.loginPassword(this, userName.getText().toString(), pass.getText().toString(), Constants.portalType, this);
    }

    /**
     * Called only from onResponseCompleted after code 1. It re-shows the progress bar right after
     * that case hid it, so the bar stays up across both requests.
     */
    private void deviceRegistration(){
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.deviceRegistration(this, this);
    }

    /**
     * Left empty because the progress bar is already shown before each request is sent.
     */
    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object objectResponse) {
        if (objectResponse instanceof Integer) {
            // 1 (signed in) registers the device; 2 (device registered) opens the dashboard, or
            // the PIN setup when the login asked for a change; 20 only hides the progress bar. Any
            // other integer, or a non-Integer response, leaves the progress bar visible and
            // changes nothing.
            switch ((int) objectResponse) {
                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
                case 1:
                    progressBar.setVisibility(View.GONE);
                    deviceRegistration();
                    break;
                case 2:
                    progressBar.setVisibility(View.GONE);
                    // The activity is not finished here, so it stays beneath the screen that
                    // opens.
                    startActivity(new Intent(LoginActivity.this, UserInfo.getpasswordChangeRequired(this) ? SetUppinActivity.class : DashboardActivtiy.class));
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Each listed failure hides the progress bar, but only NO_INTERNET tells the user
        // anything. A code not named here leaves the bar showing.
        switch (failureCodes) {
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

}
