/*
 * Sends the typed OTP, together with the user name saved in UserInfo, to ApiManager.validateOTP
 * and reacts to the completion code. Code 2 moves on to the change-password or change-PIN screen,
 * depending on whether a PIN is stored; codes 6 and 20 report an invalid OTP.
 */
package com.evlador.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evlador.R;
import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.sharedpreference.UserInfo;
import com.evlador.view.util.RegularEditText;

/**
 * Takes the OTP sent for the user of a forgotten password or PIN (UserInfo.getOtpUserName) and,
 * once the service accepts it, opens the screen that sets the new PIN (when the forgot-PIN screen
 * stored "pin") or the new password.
 */
public class ValidateOTPActivity extends AppCompatActivity implements ResponseProgressListner {

    RegularEditText otp;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validateotp);
        otp = findViewById(R.id.otp);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.continiue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                // The entry goes as typed, with no trimming or length check, so an empty field
                // sends an empty string and the service decides.
                ApiManager.validateOTP(ValidateOTPActivity.this, UserInfo.getOtpUserName(ValidateOTPActivity.this),
                        otp.getText().toString(), ValidateOTPActivity.this);
            }
        });
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object object) {
        if (object instanceof Integer) {
            switch ((int) object) {
                case 2:
                    progressBar.setVisibility(View.GONE);
                    // An empty stored PIN leads to the password screen, and any stored PIN leads
                    // to the PIN screen.
                    if (UserInfo.getPin(this).isEmpty()) {
                        // This activity is not finished, so back from the next screen returns
                        // here.
                        startActivity(new Intent(this, ChangePasswordActivity.class));
                    } else {
                        startActivity(new Intent(this, ChangePinActivity.class));
                    }
                    break;
                // Both codes get the same message and leave the field as it is for another try.
                case 6:
                case 20:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Other failure codes only hide the spinner.
        progressBar.setVisibility(View.GONE);
        if (failureCodes == FailureCodes.NO_INTERNET) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
