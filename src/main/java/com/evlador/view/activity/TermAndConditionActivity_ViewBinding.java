/*
 * Binds TermAndConditionActivity's WebView and progress bar fields to its layout and sends
 * back-button clicks to onBack. unbind clears those fields and removes the listener, and a second
 * call throws.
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

public class TermAndConditionActivity_ViewBinding implements Unbinder {
  private TermAndConditionActivity target;

  /**
   * Holds the iv_back view so unbind can remove its listener; the activity keeps no field for this
   * view.
   */
  private View view2131296495;

  @UiThread
  public TermAndConditionActivity_ViewBinding(TermAndConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermAndConditionActivity_ViewBinding(final TermAndConditionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web1, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296495 = view;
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
    TermAndConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
