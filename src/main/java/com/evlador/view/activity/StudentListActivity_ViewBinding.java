/*
 * Binds StudentListActivity's menu icon and progress bar under a root view and routes debounced
 * menu taps to onBack(). unbind() nulls both fields, detaches the listener and throws if called a
 * second time.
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
import com.evlador.view.util.ImageTextView;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  private View menuBarView;

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    // The decor view is the root, so setContentView() must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menuBar, "field 'slideMenu' and method 'onBack'");
    target.slideMenu = Utils.castView(view, R.id.menuBar, "field 'slideMenu'", ImageTextView.class);
    // Held only so unbind() can remove the click listener.
    menuBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideMenu = null;
    target.progressBar = null;

    menuBarView.setOnClickListener(null);
    menuBarView = null;
  }
}
