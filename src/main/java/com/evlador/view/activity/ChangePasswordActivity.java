/*
 * Lets a user set a new password: the two text fields must match exactly, and the new value is
 * then sent with the user name from UserInfo.getOtpUserName through ApiManager.resetPassword, with
 * this activity as listener. A completion code of 2 shows a success toast and starts LoginActivity
 * in a cleared task, while code 20 only hides the progress bar. Failures hide the bar, with a
 * toast only when there is no connection. Touches that no view handles hide the soft keyboard.
 */
package com.evlador.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.evlador.view.util.RegularEditText;

public class ChangePasswordActivity extends AppCompatActivity implements ResponseProgressListner {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Bound to the oldpassword view id; its text is what changePassword sends.
     */
    @BindView(R.id.oldpassword)
    RegularEditText newPassword;
    @BindView(R.id.confirmPass)
    RegularEditText confirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_change_passcode)
    public void onChangePassword() {
        if (!newPassword.getText().toString().equals(confirmPass.getText().toString())) {
            Toast.makeText(ChangePasswordActivity.this, "Password does not match", Toast.LENGTH_SHORT).show();
        } else {
            changePassword();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Shows the progress bar, which stays visible until completion code 20 or 2, or a failure
     * callback, hides it.
     */
    private void changePassword() {
        progressBar.setVisibility(View.VISIBLE);
        // Only newPassword's text is sent; confirmPass serves only for the comparison above.
        ApiManager.resetPassword(ChangePasswordActivity.this, UserInfo.getOtpUserName(ChangePasswordActivity.this), newPassword.getText().toString(),ChangePasswordActivity.this);
    }


    @OnClick(R.id.iv_back)
    public void onClose() {
        onBackPressed();
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseCompleted(Object response) {
        // A non-Integer response, or a code other than 20 and 2, leaves the progress bar visible.
        if (response instanceof Integer) {
            switch ((int) response) {
                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
                // password reset succeeded
                case 2:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ChangePasswordActivity.this, "Password change Successfully", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back
                    // on the login screen cannot come back here or to earlier screens.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Every listed failure hides the progress bar; only NO_INTERNET also shows a toast.
        switch (failureCodes) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChangePasswordActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case RESPONSE_NULL:
                progressBar.setVisibility(View.GONE);
                break;
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
