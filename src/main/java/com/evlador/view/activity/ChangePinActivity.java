/*
 * Lets a user change a PIN: the two entries must be equal before newPin's text is sent through
 * ApiManager.resetPassword, together with UserInfo.getOtpUserName. The activity is its own
 * response listener. Code 2 shows a success toast and starts LoginActivity in a fresh task, code
 * 20 only hides the progress bar, and every listed failure hides it too, adding a toast when
 * offline. Touches that no view handles dismiss the soft keyboard.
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

public class ChangePinActivity extends AppCompatActivity implements ResponseProgressListner {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Bound to the oldpassword view id; its text is the value that gets sent.
     */
    @BindView(R.id.oldpassword)
    RegularEditText newPin;
    @BindView(R.id.confirmPass)
    RegularEditText confirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepin);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_change_passcode)
    public void onChangePassword() {
        // String equals is exact: "1234" and "1234 " differ and show the mismatch toast, while two
        // empty fields pass the check.
        if (!newPin.getText().toString().equals(confirmPass.getText().toString())) {
            Toast.makeText(ChangePinActivity.this, "Password does not match", Toast.LENGTH_SHORT).show();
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

    private void changePassword() {
        // The progress bar stays visible until completion code 20 or 2, or a failure callback,
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Only newPin's text is sent; confirmPass is used only for the check above.
        ApiManager.resetPassword(ChangePinActivity.this, UserInfo.getOtpUserName(ChangePinActivity.this), newPin.getText().toString(),ChangePinActivity.this);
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
        // Other codes and non-Integer responses are ignored, which leaves the progress bar
        // showing.
        if (response instanceof Integer) {
            switch ((int) response) {
                case 20:
                    progressBar.setVisibility(View.GONE);
                    break;
                // pin reset succeeded
                case 2:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ChangePinActivity.this, "Pin change Successfully", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(ChangePinActivity.this, LoginActivity.class);
                    // Clearing the task means back from the login screen cannot return to this
                    // screen.
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(loginIntent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onResponseFailed(FailureCodes failureCodes) {
        // Each listed failure hides the bar; the offline case also shows a toast.
        switch (failureCodes) {
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChangePinActivity.this, "No Internet", Toast.LENGTH_SHORT).show();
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
