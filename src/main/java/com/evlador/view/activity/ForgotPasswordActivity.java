/*
 * Lets a user start password recovery from a username. Tapping continue with a non-empty username
 * shows the progress bar, disables the button and asks ApiManager for the login profile. This
 * activity is the listener for that call and for the later OTP request, so both results arrive in
 * onResponseCompleted as integer codes. Code 1 starts the OTP request. Code 2 stores an empty pin
 * value and opens ValidateOTPActivity. Failures hide the progress bar, with a toast only when
 * there is no internet.
 */
package com.evlador.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class ForgotPasswordActivity extends AppCompatActivity implements ResponseProgressListner {

    @BindView(R.id.userName)
    RegularEditText userName;
    @BindView(R.id.continiue)
    Button Continue;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.privacyPolicy)
    MediumFontTextView privacyPolicy;
    @BindView(R.id.termsOfUse)
    MediumFontTextView termsOfUse;
    String portalType = "SMART_TEACHER_APP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forgotpassword);
        ButterKnife.bind(this);

        // OR-ing in UNDERLINE_TEXT_FLAG keeps the label's existing paint flags while underlining
        // it, so the two labels read as links.
        termsOfUse.setPaintFlags(termsOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // An empty field shows a toast and sends nothing. A username made only of spaces is
             // not empty and is sent unchanged.
             if(userName.getText().toString().isEmpty()){
                 Toast.makeText(ForgotPasswordActivity.this, "Please Enter UserName", Toast.LENGTH_SHORT).show();
             }else {
                 getLoginProfileByUserName();
             }
            }
        });
    }


    /**
     * The click listener for this method is set when ButterKnife.bind runs in onCreate, not here.
     */
    @OnClick({R.id.termsOfUse})
    public void onTermsOfUse() {
                Intent intent = new Intent(this, TermAndConditionActivity.class);
                startActivity(intent);
    }

    @OnClick({R.id.privacyPolicy})
    public void onPrivacyPolicy() {
                Intent intent = new Intent(this, PrivacyAndPolicyActivity.class);
                startActivity(intent);
    }

    /**
     * Runs for touches no child view consumed, such as taps on empty space. It hides the keyboard
     * from whichever view has focus and returns true to mark the touch handled. If nothing has
     * focus, nothing is hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * The button stays disabled while the request runs, so repeated taps cannot start parallel
     * lookups. Only result codes 6 and 20 enable it again.
     */
    private void getLoginProfileByUserName() {
        progressBar.setVisibility(View.VISIBLE);
        Continue.setEnabled(false);
        ApiManager.getLoginProfileByUserName(this, userName.getText().toString(),this);
    }

    /**
     * The OTP username comes from UserInfo.getOtpUserName, not from the text field. This step
     * depends on what UserInfo holds when code 1 arrives.
     */
    private void sendOTPbyUserName() {
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.sendOTPbyUserName(this, UserInfo.getOtpUserName(this),this);
    }

    @Override
    public void onResponseInProgress() {
    }

    @Override
    public void onResponseCompleted(Object object) {
        // Non-Integer results, and codes other than 1, 2, 6 and 20, change nothing: the progress
        // bar and button stay as they were.
        if(object instanceof Integer) {
            switch((Integer) object) {
                // Code 1 chains the second request. The progress bar is hidden and then shown
                // again at once by sendOTPbyUserName, and the button stays disabled.
                case 1:
                    progressBar.setVisibility(View.GONE);
                    sendOTPbyUserName();
                    break;
                case 2:
                    progressBar.setVisibility(View.GONE);
                    // Stores an empty string through setPin, where the pin-recovery screen stores
                    // "pin". That stored value is what differs between the two flows before
                    // ValidateOTPActivity opens.
                    UserInfo.setPin(this, "");
                    Intent intent = new Intent(this, ValidateOTPActivity.class);
                    startActivity(intent);
                    break;
                case 6:
                    Continue.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    break;
                case 20:
                    Continue.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Every listed failure hides the progress bar; only NO_INTERNET also tells the user why.
        switch(failureCode) {
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

}
