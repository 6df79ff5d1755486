/*
 * Looks up the five views of AttendanceEntryActivity by id, assigns them to its package-visible
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, so the activity's content view must already be set. Each lookup
 * throws when its view is absent or has a different type, so a layout change is caught at bind
 * time.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class AttendanceEntryActivity_ViewBinding implements Unbinder {
  private AttendanceEntryActivity target;

  @UiThread
  public AttendanceEntryActivity_ViewBinding(AttendanceEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceEntryActivity_ViewBinding(AttendanceEntryActivity target, View source) {
    this.target = target;

    target.attendance = Utils.findRequiredViewAsType(source, R.id.Recent, "field 'attendance'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.selectClasspop = Utils.findRequiredViewAsType(source, R.id.selectClasspop, "field 'selectClasspop'", MediumFontTextView.class);
    target.attendanceSelsect = Utils.findRequiredViewAsType(source, R.id.itemselsectClass, "field 'attendanceSelsect'", RecyclerView.class);
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceEntryActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendance = null;
    target.progressBar = null;
    target.selectClasspop = null;
    target.attendanceSelsect = null;
    target.slideMenu = null;
  }
}
