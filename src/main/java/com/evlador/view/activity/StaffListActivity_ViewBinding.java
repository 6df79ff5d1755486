/*
 * Fills StaffListActivity's view fields from a root view, and unbind() undoes that; unbind() may
 * run only once. A lookup fails at bind time with an exception naming the field when a view id is
 * missing or has another type.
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
import com.evlador.view.util.RegularEditText;

/**
 * Binds the menu button, progress bar and search field of StaffListActivity. Menu clicks go to
 * onBack().
 */
public class StaffListActivity_ViewBinding implements Unbinder {
  private StaffListActivity target;

  private View menuBarView;

  @UiThread
  public StaffListActivity_ViewBinding(StaffListActivity target) {
    // The window's decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffListActivity_ViewBinding(final StaffListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menuBar, "field 'slideMenu' and method 'onBack'");
    target.slideMenu = Utils.castView(view, R.id.menuBar, "field 'slideMenu'", ImageTextView.class);
    // Kept so unbind() can detach the click listener.
    menuBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", RegularEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListActivity target = this.target;
    // target doubles as the bound flag, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideMenu = null;
    target.progressBar = null;
    target.searchView = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    menuBarView.setOnClickListener(null);
    menuBarView = null;
  }
}
