/*
 * Connects ChangePasswordActivity to its layout: it fills the two text fields and the progress bar
 * by id, and gives btn_change_passcode and iv_back debounced click listeners that call
 * onChangePassword and onClose. The two clicked views have no fields in the activity, so they are
 * kept here for unbind to detach their listeners. Every lookup throws when its view is absent or
 * has a different type.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnChangePasscodeView;
  private View ivBackView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The oldpassword id fills the newPassword field, and the quoted text names that field in the
    // error if the view is missing.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.oldpassword, "field 'newPassword'", RegularEditText.class);
    target.confirmPass = Utils.findRequiredViewAsType(source, R.id.confirmPass, "field 'confirmPass'", RegularEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The message names only the method because this view has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_change_passcode, "method 'onChangePassword'");
    btnChangePasscodeView = view;
    // Debouncing drops a repeated tap that arrives before the main thread re-enables clicks, so
    // one quick double tap sends one request.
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
    ChangePasswordActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.confirmPass = null;
    target.progressBar = null;

    // Detaching the listeners drops their captured reference to the activity.
    btnChangePasscodeView.setOnClickListener(null);
    btnChangePasscodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
