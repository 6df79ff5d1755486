/*
 * Binds PrivacyAndPolicyActivity's WebView and progress bar by id from the given view. Clicks on
 * the back icon go to onBack through a debouncing listener. unbind nulls both fields and detaches
 * that click listener. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;

public class PrivacyAndPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyAndPolicyActivity target;

  private View backView;

  @UiThread
  public PrivacyAndPolicyActivity_ViewBinding(PrivacyAndPolicyActivity target) {
    // Uses the activity's decor view, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAndPolicyActivity_ViewBinding(final PrivacyAndPolicyActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Found only to receive clicks; kept in backView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores a click that closely follows another, so a double tap calls
    // onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyAndPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
