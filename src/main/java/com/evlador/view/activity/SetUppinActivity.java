/*
 * Collects two six-character PINs, each typed one character per field across a row of six edit
 * fields, and sends the second row to the server when both rows match. Key listeners and a shared
 * TextWatcher class work together to move focus along each row: a character already in a field
 * pushes the next key press into the following field, and a delete in an empty field steps back.
 * The change-passcode button can be reached by a tap or by Enter in the last field of the first
 * row. It checks that all twelve fields are filled and that the rows agree, then shows the
 * progress bar and calls ApiManager. Results come back through the ResponseProgressListner
 * callbacks at the end, which hide the bar and, on success, open the dashboard.
 */
package com.evlador.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

/**
 * The activity acts as its own ResponseProgressListner, so the request started in changePassword
 * reports back into the callbacks at the end of the class.
 */
public class SetUppinActivity extends AppCompatActivity implements ResponseProgressListner {

    /**
     * First row: six single-character fields. They are joined in the order oldet1 to oldet6 to
     * form the first PIN string.
     */
    @BindView(R.id.currenteditText1)
    RegularEditText oldet1;
    @BindView(R.id.currenteditText2)
    RegularEditText oldet2;
    @BindView(R.id.currenteditText3)
    RegularEditText oldet3;
    @BindView(R.id.currenteditText4)
    RegularEditText oldet4;
    @BindView(R.id.currenteditText5)
    RegularEditText oldet5;
    @BindView(R.id.currenteditText6)
    RegularEditText oldet6;
    /**
     * Second row, joined the same way, newet1 to newet6. This string is the one passed to the
     * server.
     */
    @BindView(R.id.neweditText1)
    RegularEditText newet1;
    @BindView(R.id.neweditText2)
    RegularEditText newet2;
    @BindView(R.id.neweditText3)
    RegularEditText newet3;
    @BindView(R.id.neweditText4)
    RegularEditText newet4;
    @BindView(R.id.neweditText5)
    RegularEditText newet5;
    @BindView(R.id.neweditText6)
    RegularEditText newet6;
    @BindView(R.id.btn_change_passcode)
    MediumFontTextView btn_change_passcode;
    @BindView(R.id.iv_back)
    ImageTextView close;
    /**
     * The bar is made visible when the request starts and hidden only by the response callbacks.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setpupin_activity);
        // ButterKnife.bind must run after setContentView, because it looks the bound views up in
        // the inflated layout. Every field above is null until this line runs.
        ButterKnife.bind(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Forces the soft keyboard open as the screen appears, so typing can start at once.
            // The null check skips this if the service is not returned.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This closes the screen only. Unlike the back key, it does not start the
                // dashboard.
                finish();
            }
        });
        // Key listeners move focus between the single-digit PIN fields on typing and delete
        oldet1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The first field has no field before it. A delete while it is empty therefore
                // keeps focus on oldet1 and consumes the key.
                if(keyCode == KeyEvent.KEYCODE_DEL && oldet1.getText().length()==0){
                    oldet2.clearFocus();
                    oldet1.requestFocus();
                    return true;
                }
                else if (oldet1.getText().length() == 1) {
                    // When the field already holds a character, a further non-delete key does not
                    // go into it. Instead, the key's display label is written into the next field,
                    // and true is returned so this field keeps its single character. For example,
                    // with oldet1 holding 4, pressing 7 sets oldet2 to 7. That setText fires
                    // oldet2's watcher, which sees length 1 and moves focus on to oldet3.
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        oldet1.clearFocus();
                        oldet2.requestFocus();
                        oldet2.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        oldet2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // A delete in an empty field steps back one field and puts the cursor after that
                // field's character, so the next delete removes it. A delete in a filled field
                // returns false and lets the default deletion run.
                if(keyCode == KeyEvent.KEYCODE_DEL && oldet2.getText().length()==0){
                    oldet2.clearFocus();
                    oldet1.requestFocus();
                    oldet1.setSelection(oldet1.getText().length());
                    return true;
                } else if (oldet2.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        oldet2.clearFocus();
                        oldet3.requestFocus();
                        // This setText also triggers the watcher on the target field, so focus can
                        // move one step further than the requestFocus just above.
                        oldet3.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        oldet3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && oldet3.getText().length()==0){
                    oldet3.clearFocus();
                    oldet2.requestFocus();
                    oldet2.setSelection(oldet2.getText().length());
                    return true;
                }
                else if (oldet3.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        oldet3.clearFocus();
                        oldet4.requestFocus();
                        oldet4.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        oldet4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && oldet4.getText().length()==0){
                    oldet4.clearFocus();
                    oldet3.requestFocus();
                    oldet3.setSelection(oldet3.getText().length());
                    return true;
                }
                else if (oldet4.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        oldet4.clearFocus();
                        oldet5.requestFocus();
                        oldet5.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        oldet5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && oldet5.getText().length()==0){
                    oldet5.clearFocus();
                    oldet4.requestFocus();
                    oldet4.setSelection(oldet4.getText().length());
                    return true;
                }
                else if (oldet5.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        oldet5.clearFocus();
                        oldet6.requestFocus();
                        oldet6.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        oldet6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The last field has no next field, so typed keys are left to the default
                // handling. A delete steps back to oldet5 only when oldet6 is empty.
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    if (oldet6.getText().length() == 0) {
                        oldet6.clearFocus();
                        oldet5.requestFocus();
                        return true;
                    }

                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter here submits as if the button were tapped, so the same fill and match
                    // checks in Onbtn_change_passcode apply.
                    btn_change_passcode.callOnClick();
                    return true;
                }
                return false;
            }
        });

        newet1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The second row follows the same key rules as the first: delete on empty steps
                // back, and a key on a filled field goes to the next one.
                if(keyCode == KeyEvent.KEYCODE_DEL && newet1.getText().length()==0){
                    newet2.clearFocus();
                    newet1.requestFocus();
                    return true;
                }
                else if (newet1.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        newet1.clearFocus();
                        newet2.requestFocus();
                        newet2.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        newet2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && newet2.getText().length()==0){
                    newet2.clearFocus();
                    newet1.requestFocus();
                    newet1.setSelection(newet1.getText().length());
                    return true;
                }
                else if (newet2.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        newet2.clearFocus();
                        newet3.requestFocus();
                        newet3.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        newet3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && newet3.getText().length()==0){
                    newet3.clearFocus();
                    newet2.requestFocus();
                    newet2.setSelection(newet2.getText().length());
                    return true;
                }
                else if (newet3.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        newet3.clearFocus();
                        newet4.requestFocus();
                        newet4.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        newet4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && newet4.getText().length()==0){
                    newet4.clearFocus();
                    newet3.requestFocus();
                    newet3.setSelection(newet3.getText().length());
                    return true;
                }
                else if (newet4.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        newet4.clearFocus();
                        newet5.requestFocus();
                        newet5.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        newet5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_DEL && newet5.getText().length()==0){
                    newet5.clearFocus();
                    newet4.requestFocus();
                    newet4.setSelection(newet4.getText().length());
                    return true;
                }
                else if (newet5.getText().length() == 1) {
                    if(keyCode != KeyEvent.KEYCODE_DEL){
                        newet5.clearFocus();
                        newet6.requestFocus();
                        newet6.setText(String.valueOf(keyEvent.getDisplayLabel()));
                        return true;
                    }
                }
                return false;
            }
        });
        newet6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only delete is handled here. Every other key, Enter included, returns false and
                // goes to the default handling.
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    if (newet6.getText().length() == 0) {
                        newet6.clearFocus();
                        newet5.requestFocus();
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });




        // Each field gets its own watcher instance holding that field, so afterTextChanged can
        // tell from the view id which field changed.
        oldet1.addTextChangedListener(new GenericTextWatcher(oldet1));
        oldet2.addTextChangedListener(new GenericTextWatcher(oldet2));
        oldet3.addTextChangedListener(new GenericTextWatcher(oldet3));
        oldet4.addTextChangedListener(new GenericTextWatcher(oldet4));
        oldet5.addTextChangedListener(new GenericTextWatcher(oldet5));
        oldet6.addTextChangedListener(new GenericTextWatcher(oldet6));

        newet1.addTextChangedListener(new GenericTextWatcher(newet1));
        newet2.addTextChangedListener(new GenericTextWatcher(newet2));
        newet3.addTextChangedListener(new GenericTextWatcher(newet3));
        newet4.addTextChangedListener(new GenericTextWatcher(newet4));
        newet5.addTextChangedListener(new GenericTextWatcher(newet5));
        newet6.addTextChangedListener(new GenericTextWatcher(newet6));
    }





    /**
     * Moves focus after a field's text has changed, whether the change came from typing or from a
     * setText call in the key listeners above.
     */
    public class GenericTextWatcher implements TextWatcher {

        /**
         * The field this watcher was attached to. Only its id is read.
         */
        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Only afterTextChanged does any work; the other two callbacks exist because the interface
         * requires them.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Dispatches on the id of the watched field. Ids not listed match no case and have no
            // effect.
            switch (view.getId()) {

                case R.id.currenteditText1:
                    // The first field only moves forward, since there is no field before it.
                    if (
                            oldet1.getText().length() == 1)
                        oldet2.requestFocus();
                    break;
                case R.id.currenteditText2:
                    // One character moves focus forward, and an empty field (after a delete) moves
                    // it back. In both cases the previous field's cursor is set to its end, so
                    // stepping back places the cursor after its character.
                    if (oldet2.getText().length() == 1)
                        oldet3.requestFocus();
                    else if (oldet2.getText().length() == 0) {
                        oldet1.requestFocus();
                    }
                    oldet1.setSelection(oldet1.getText().length());
                    break;
                case R.id.currenteditText3:
                    if (oldet3.getText().length() == 1)
                        oldet4.requestFocus();
                    else if (oldet3.getText().length() == 0) {
                        oldet2.requestFocus();
                    }
                    oldet2.setSelection(oldet2.getText().length());
                    break;
                case R.id.currenteditText4:
                    if (oldet4.getText().length() == 1)
                        oldet5.requestFocus();
                    else if (oldet4.getText().length() == 0) {
                        oldet3.requestFocus();
                    }

                    oldet3.setSelection(oldet3.getText().length());
                    break;
                case R.id.currenteditText5:
                    if (oldet5.getText().length() == 1)
                        oldet6.requestFocus();
                    else if (oldet5.getText().length() == 0) {
                        oldet4.requestFocus();
                    }
                    oldet4.setSelection(oldet4.getText().length());
                    break;
                case R.id.currenteditText6:
                    // In the last field, empty text steps back to field five with the cursor at
                    // its end. Any other text keeps focus on field six.
                    if(oldet6.getText().length()==0){
                        oldet5.requestFocus();
                        oldet5.setSelection(oldet5.getText().length());
                    }else {
                        oldet6.requestFocus();
                        oldet6.setSelection(oldet5.getText().length());
                    }
                    break;


                // The second row's cases repeat the first row's rules field for field.
                case R.id.neweditText1:
                    if (newet1.getText().length() == 1)
                        newet2.requestFocus();
                    break;
                case R.id.neweditText2:
                    if (newet2.getText().length() == 1)
                        newet3.requestFocus();
                    else if (newet2.getText().length() == 0) {
                        newet1.requestFocus();
                    }
                    newet1.setSelection(newet1.getText().length());
                    break;
                case R.id.neweditText3:
                    if (newet3.getText().length() == 1)
                        newet4.requestFocus();
                    else if (newet3.getText().length() == 0) {
                        newet2.requestFocus();
                    }
                    newet2.setSelection(newet2.getText().length());
                    break;
                case R.id.neweditText4:
                    if (newet4.getText().length() == 1)
                        newet5.requestFocus();
                    else if (newet4.getText().length() == 0) {
                        newet3.requestFocus();
                    }

                    newet3.setSelection(newet3.getText().length());
                    break;
                case R.id.neweditText5:
                    if (newet5.getText().length() == 1)
                        newet6.requestFocus();
                    else if (newet5.getText().length() == 0) {
                        newet4.requestFocus();
                    }
                    newet4.setSelection(newet4.getText().length());
                    break;
                case R.id.neweditText6:
                    if(newet6.getText().length()==0){
                        newet5.requestFocus();
                        newet5.setSelection(newet5.getText().length());
                    }else {
                        newet6.requestFocus();
                        newet6.setSelection(newet5.getText().length());
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.btn_change_passcode)
    public void Onbtn_change_passcode() {
        // If any of the twelve fields is empty, a toast is shown and no request is sent. Each
        // field is checked only for being non-empty.
        if (newet1.getText().length() == 0 || newet2.getText().length() == 0 || newet3.getText().length() == 0 || newet4.getText().length() == 0 || newet5.getText().length() == 0 || newet6.getText().length() == 0
                || oldet1.getText().length() == 0 || oldet2.getText().length() == 0 || oldet3.getText().length() == 0 || oldet4.getText().length() == 0 || oldet5.getText().length() == 0 || oldet6.getText().length() == 0) {
            Toast.makeText(this, "Please fill 6 digit PIN", Toast.LENGTH_SHORT).show();
        }else{
            // Characters are joined in field order. For example, a first row of 1, 2, 3, 4, 5, 6
            // gives "123456".
            String pin = oldet1.getText().toString() + oldet2.getText().toString()
                    + oldet3.getText().toString() + oldet4.getText().toString()
                    + oldet5.getText().toString() + oldet6.getText().toString();
            String repeatedPin = newet1.getText().toString() + newet2.getText().toString()
                    + newet3.getText().toString() + newet4.getText().toString()
                    + newet5.getText().toString() + newet6.getText().toString();
            // Both rows must form the same string, compared without regard to letter case. Only
            // then is the second row's string sent; otherwise a mismatch toast is shown and
            // nothing is sent. For example, "123456" against "123465" fails on the fifth
            // character.
            if(pin.equalsIgnoreCase(repeatedPin)){
                changePassword(repeatedPin);
            }else {
                Toast.makeText(this, "Passcode does not match", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void changePassword(String passcode) {

        // The bar is shown before the call so the wait is visible. It is hidden only in
        // onResponseFailed or onResponseCompleted.
        progressBar.setVisibility(View.VISIBLE);
        // Sends the stored username, the employee profile id converted to a String, and the new
        // passcode. This activity is also passed last, matching the ResponseProgressListner it
        // implements.
        ApiManager.changePassword(this,UserInfo.getUsername(this),String.valueOf(UserInfo.getEmployeeProfileId(this)),passcode,this);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started and this screen finished, so
        // leaving with the back key opens the dashboard.
        super.onBackPressed();
        startActivity(new Intent(this,DashboardActivtiy.class));
        finish();
    }

    @Override
    public void onResponseInProgress() {

    }

    @Override
    public void onResponseFailed(FailureCodes failureCode) {
        // Each listed failure hides the progress bar, and only NO_INTERNET also shows a message.
        // Any other code reaches default and leaves the bar as it is.
        switch (failureCode) {
            case API_ERROR:
                progressBar.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                break;
            case RESPONSE_NULL:
            case STATUS_0:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponseCompleted(Object object) {
        // Only an Integer equal to 1 is acted on. It hides the bar and opens the dashboard; any
        // other object or value passes through with no change.
        if (object instanceof Integer) {
            if ((int) object == 1) {
                progressBar.setVisibility(View.GONE);
                Intent intent = new Intent(SetUppinActivity.this,DashboardActivtiy.class);
                startActivity(intent);
            }
        }
    }
}
