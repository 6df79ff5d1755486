/*
 * Binds an AdapterMarksEntryClasses.ViewHolder's roll number, student name and marks field to
 * views inside a row, and clears them on unbind. The constructor looks up each view under source
 * by id and casts it to its field's type. Each binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

public class AdapterMarksEntryClasses$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMarksEntryClasses.ViewHolder target;

  @UiThread
  public AdapterMarksEntryClasses$ViewHolder_ViewBinding(AdapterMarksEntryClasses.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view cannot be cast to the given class.
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.rollNo, "field 'rollNo'", RegularFontTextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", RegularFontTextView.class);
    target.marksEnter = Utils.findRequiredViewAsType(source, R.id.marksEnter, "field 'marksEnter'", RegularEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMarksEntryClasses.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.rollNo = null;
    target.studentName = null;
    target.marksEnter = null;
  }
}
