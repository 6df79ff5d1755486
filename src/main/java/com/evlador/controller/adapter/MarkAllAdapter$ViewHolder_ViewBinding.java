/*
 * Connects a MarkAllAdapter.ViewHolder to the views of one row and later disconnects it. The
 * constructor looks up each view by id in the row and stores it in the matching holder field.
 * unbind sets those same fields back to null and drops the holder, and it can run only once.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

/**
 * Holds the holder from construction until unbind. A null target means the binding has already
 * been cleared.
 */
public class MarkAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarkAllAdapter.ViewHolder target;

  @UiThread
  public MarkAllAdapter$ViewHolder_ViewBinding(MarkAllAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from source or the
    // view has another type. A layout missing any of these twelve ids therefore cannot be bound.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", RegularFontTextView.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.rollNo, "field 'rollNo'", RegularFontTextView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.absent, "field 'absent'", RegularFontTextView.class);
    target.onLeave = Utils.findRequiredViewAsType(source, R.id.onLeave, "field 'onLeave'", RegularFontTextView.class);
    target.holiday = Utils.findRequiredViewAsType(source, R.id.holiday, "field 'holiday'", RegularFontTextView.class);
    target.weekoff = Utils.findRequiredViewAsType(source, R.id.weekoff, "field 'weekoff'", RegularFontTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", RegularFontTextView.class);
    target.attendanceStatusSwitch = Utils.findRequiredViewAsType(source, R.id.attendanceStatusSwitch, "field 'attendanceStatusSwitch'", Switch.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", MediumFontTextView.class);
    target.lateEntry = Utils.findRequiredViewAsType(source, R.id.lateEntry, "field 'lateEntry'", CheckBox.class);
    target.relativeL = Utils.findRequiredViewAsType(source, R.id.relativeL, "field 'relativeL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkAllAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding stops holding the
    // holder even though the holder's own fields are cleared next.
    this.target = null;

    target.studentName = null;
    target.rollNo = null;
    target.absent = null;
    target.onLeave = null;
    target.holiday = null;
    target.weekoff = null;
    target.status = null;
    target.attendanceStatusSwitch = null;
    target.statusLayout = null;
    target.switchView = null;
    target.lateEntry = null;
    target.relativeL = null;
  }
}
