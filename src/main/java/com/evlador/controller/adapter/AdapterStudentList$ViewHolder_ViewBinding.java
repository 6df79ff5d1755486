/*
 * Connects the student name and roll number fields of an AdapterStudentList.ViewHolder to the
 * views of one student row, and later disconnects them. The constructor finds both views by id and
 * type and throws with the quoted field name if either is missing or mismatched. unbind nulls both
 * fields and throws on a second call.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.RegularFontTextView;

public class AdapterStudentList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStudentList.ViewHolder target;

  @UiThread
  public AdapterStudentList$ViewHolder_ViewBinding(AdapterStudentList.ViewHolder target,
      View source) {
    this.target = target;

    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", RegularFontTextView.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.rollNo, "field 'rollNo'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStudentList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.rollNo = null;
  }
}
