/*
 * Connects ChangePinActivity to its layout: it fills newPin, confirmPass and the progress bar by
 * id, and attaches debounced click listeners that call onChangePassword for btn_change_passcode
 * and onClose for iv_back. The clicked views are not activity fields, so they are stored here so
 * unbind can remove their listeners. The one-argument constructor searches the window decor view,
 * so the content view must already be set.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.RegularEditText;

public class ChangePinActivity_ViewBinding implements Unbinder {
  private ChangePinActivity target;

  private View btnChangePasscodeView;
  private View ivBackView;

  @UiThread
  public ChangePinActivity_ViewBinding(ChangePinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the view is absent or of another type; the oldpassword id
    // fills newPin.
    target.newPin = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'newPin'", RegularEditText.class);
    target.confirmPass = Utils.findRequiredViewAsType(source, R.id.confirmPass, "field 'confirmPass'", RegularEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_change_passcode, "method 'onChangePassword'");
    btnChangePasscodeView = view;
    // Rapid repeat taps are dropped until the main thread re-enables clicks, so a double tap sends
    // one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClose'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePinActivity target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPin = null;
    target.confirmPass = null;
    target.progressBar = null;

    // Removing the listeners releases their captured reference to the activity.
    btnChangePasscodeView.setOnClickListener(null);
    btnChangePasscodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
