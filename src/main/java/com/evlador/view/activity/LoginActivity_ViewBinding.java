/*
 * Connects LoginActivity's @BindView fields and @OnClick methods to the views of its layout. The
 * constructor looks up each view under a root view, casts it to the field's type and stores it in
 * the activity. For the six clickable views it also keeps the view and installs a listener that
 * forwards taps to the matching activity method. unbind reverses this by nulling the activity's
 * fields and detaching the six listeners, and it may run only once.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  private LoginActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener after the activity's own
   * fields have been cleared.
   */
  private View viewTermsOfUse;

  private View viewLoginPassword;

  private View viewLoginPin;

  private View viewPrivacyPolicy;

  private View viewForgotPin;

  private View viewForgotPassword;

  /**
   * Uses the window's decor view as the root, so the lookups search all content the activity has
   * set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from the root, or a view has the wrong class, the ButterKnife helpers
   * throw, naming the field or method from the quoted description.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", RegularEditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.userPass, "field 'pass'", RegularEditText.class);
    target.userPin = Utils.findRequiredViewAsType(source, R.id.userPin, "field 'userPin'", RegularEditText.class);
    // The login button gets no listener here; LoginActivity installs its own in onCreate.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    // For views with a click method, the raw view is fetched first so it can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onPrivacyPolicy'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", MediumFontTextView.class);
    viewPrivacyPolicy = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has processed
    // the first, so a quick double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsOfUse, "field 'termsOfUse' and method 'onTermsOfUse'");
    target.termsOfUse = Utils.castView(view, R.id.termsOfUse, "field 'termsOfUse'", MediumFontTextView.class);
    viewTermsOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsOfUse();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.loginPassword, "field 'loginPassword' and method 'onLoginPassword'");
    target.loginPassword = Utils.castView(view, R.id.loginPassword, "field 'loginPassword'", MediumFontTextView.class);
    viewLoginPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginPin, "field 'loginPin' and method 'onLoginPin'");
    target.loginPin = Utils.castView(view, R.id.loginPin, "field 'loginPin'", MediumFontTextView.class);
    viewLoginPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginPin();
      }
    });
    // These two input layouts are the views whose visibility onLoginPassword and onLoginPin swap.
    target.userPin_layout = Utils.findRequiredViewAsType(source, R.id.userPin_layout, "field 'userPin_layout'", TextInputLayout.class);
    target.userPass_layout = Utils.findRequiredViewAsType(source, R.id.userPass_layout, "field 'userPass_layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.forgotPin, "field 'forgotPin' and method 'onForgotPin'");
    target.forgotPin = Utils.castView(view, R.id.forgotPin, "field 'forgotPin'", MediumFontTextView.class);
    viewForgotPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'onForgotPassword'");
    target.forgotPassword = Utils.castView(view, R.id.forgotPassword, "field 'forgotPassword'", MediumFontTextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
  }

  /**
   * Clears the target reference first, then the fields, then the listeners. A call after the first
   * throws IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.pass = null;
    target.userPin = null;
    target.login = null;
    target.privacyPolicy = null;
    target.termsOfUse = null;
    target.progressBar = null;
    target.loginPassword = null;
    target.loginPin = null;
    target.userPin_layout = null;
    target.userPass_layout = null;
    target.forgotPin = null;
    target.forgotPassword = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which they
    // capture through the final target parameter.
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewTermsOfUse.setOnClickListener(null);
    viewTermsOfUse = null;
    viewLoginPassword.setOnClickListener(null);
    viewLoginPassword = null;
    viewLoginPin.setOnClickListener(null);
    viewLoginPin = null;
    viewForgotPin.setOnClickListener(null);
    viewForgotPin = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
  }
}
