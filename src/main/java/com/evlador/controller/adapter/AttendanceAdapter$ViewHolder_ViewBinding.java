/*
 * Fills the three text views of an attendance row holder from its item view and later clears them.
 * Each lookup finds the view by id under source and casts it to the field's type, and fails with
 * an exception if the view is missing or has another type.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class AttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceAdapter.ViewHolder target;

  @UiThread
  public AttendanceAdapter$ViewHolder_ViewBinding(AttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_class = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txt_class'", RegularFontTextView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", MediumFontTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields are, a second unbind stops at this check and
    // does not touch a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_class = null;
    target.courseName = null;
    target.date = null;
  }
}
