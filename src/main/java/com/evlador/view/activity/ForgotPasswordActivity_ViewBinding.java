/*
 * Binds ForgotPasswordActivity's username field, continue button and progress bar, plus its two
 * link labels. Clicks on those labels are routed to onTermsOfUse and onPrivacyPolicy. The label
 * views are also kept in this object, so unbind can remove their listeners after nulling the
 * activity's fields. unbind works only once.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * The terms-of-use view, kept so unbind can detach its click listener.
   */
  private View view2131296822;

  /**
   * The privacy-policy view, kept for the same reason.
   */
  private View view2131296648;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", RegularEditText.class);
    target.Continue = Utils.findRequiredViewAsType(source, R.id.continiue, "field 'Continue'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Finding the view and casting it are separate steps, so one view object serves both the field
    // and the listener. The message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.termsOfUse, "field 'termsOfUse' and method 'onTermsOfUse'");
    target.termsOfUse = Utils.castView(view, R.id.termsOfUse, "field 'termsOfUse'", MediumFontTextView.class);
    view2131296822 = view;
    // The debouncing listener ignores further clicks until it re-arms on the main thread, so a
    // quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call back into the activity.
        target.onTermsOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onPrivacyPolicy'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", MediumFontTextView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.Continue = null;
    target.progressBar = null;
    target.termsOfUse = null;
    target.privacyPolicy = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach back to it.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
