/*
 * Wires ForgotPinActivity's username field, continue button, progress bar and two link labels to
 * their layout views. Taps on the labels are routed to onTermsOfUse and onPrivacyPolicy. The
 * labeled views are kept here so unbind can detach their listeners once the activity's fields are
 * cleared. A second unbind throws.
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

public class ForgotPinActivity_ViewBinding implements Unbinder {
  private ForgotPinActivity target;

  /**
   * Terms-of-use view, held only so its click listener can be removed in unbind.
   */
  private View view2131296822;

  /**
   * Privacy-policy view, held for the same purpose.
   */
  private View view2131296648;

  @UiThread
  public ForgotPinActivity_ViewBinding(ForgotPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPinActivity_ViewBinding(final ForgotPinActivity target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", RegularEditText.class);
    target.Continue = Utils.findRequiredViewAsType(source, R.id.continiue, "field 'Continue'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The lookup and the cast are split so one view instance gets both the field assignment and
    // the listener. The error text names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.termsOfUse, "field 'termsOfUse' and method 'onTermsOfUse'");
    target.termsOfUse = Utils.castView(view, R.id.termsOfUse, "field 'termsOfUse'", MediumFontTextView.class);
    view2131296822 = view;
    // The debouncing listener ignores repeat clicks until it re-arms on the main thread, so a
    // double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    ForgotPinActivity target = this.target;
    // A null target means unbind already ran; it is nulled right after, so this check trips on any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.Continue = null;
    target.progressBar = null;
    target.termsOfUse = null;
    target.privacyPolicy = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, letting the
    // views release it.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
