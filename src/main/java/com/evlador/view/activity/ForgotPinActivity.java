/*
 * Lets a user start PIN recovery from a username. Continue sends the typed username to ApiManager
 * for a profile lookup, with the progress bar shown and the button disabled. Results of both that
 * lookup and the OTP request come back through onResponseCompleted as integer codes. Code 1
 * triggers the OTP request. Code 2 stores the "pin" marker and opens ValidateOTPActivity. The flow
 * matches password recovery except for that stored marker.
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

public class ForgotPinActivity extends AppCompatActivity implements ResponseProgressListner {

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
    /**
     * The value passed to UserInfo.setPin before OTP validation opens; the password screen passes
     * an empty string there instead.
     */
    String pin = "pin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_forgotpin);
        ButterKnife.bind(this);

        // OR keeps the current paint flags and adds underlining, so the labels look like links
        // without losing other text settings.
        termsOfUse.setPaintFlags(termsOfUse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is made for an empty field; whitespace-only input is not empty and is
                // sent.
                if(userName.getText().toString().isEmpty()){
                    Toast.makeText(ForgotPinActivity.this, "Please Enter UserName", Toast.LENGTH_SHORT).show();
                }else {
                    getLoginProfileByUserName();
                }
            }
        });
    }



    /**
     * Runs when the terms label is tapped, through the listener the binding sets up.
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
     * Gets touches that no child view handled, hides the soft keyboard from the focused view, and
     * consumes the event by returning true. If no view has focus, nothing is hidden.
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
     * Disabling the button before the call keeps a second tap from sending another lookup. It is
     * enabled again only on codes 6 or 20.
     */
    private void getLoginProfileByUserName() {
        progressBar.setVisibility(View.VISIBLE);
        Continue.setEnabled(false);
        ApiManager.getLoginProfileByUserName(this, userName.getText().toString(),this);
    }

    /**
     * The username sent here is read from UserInfo, not from the text field, so the OTP goes to
     * whatever username is stored when code 1 arrives.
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
        // Anything other than an Integer, or a code outside 1, 2, 6 and 20, is ignored.
        if(object instanceof Integer) {
            switch((Integer) object) {
                case 1:
                    progressBar.setVisibility(View.GONE);
                    // The progress bar was just hidden and sendOTPbyUserName makes it visible
                    // again, so it stays up across both requests.
                    sendOTPbyUserName();
                    break;
                case 2:
                    progressBar.setVisibility(View.GONE);
                    Intent in = new Intent(this, ValidateOTPActivity.class);
                    // setPin runs before startActivity, so the value is stored by the time the
                    // validation screen starts.
                    UserInfo.setPin(this, pin);
                    startActivity(in);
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
        // Each listed failure hides the progress bar; NO_INTERNET alone shows a message.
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
