/*
 * Connects the three view fields of an AdapterMarksEnterForCbse row holder to the views with
 * matching IDs in the row, and clears them again on unbind. The constructor does the lookups;
 * unbind may run only once per binding.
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

public class AdapterMarksEnterForCbse$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMarksEnterForCbse.ViewHolder target;

  @UiThread
  public AdapterMarksEnterForCbse$ViewHolder_ViewBinding(AdapterMarksEnterForCbse.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has a different type, and
    // names the quoted field in the error.
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.rollNo, "field 'rollNo'", RegularFontTextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", RegularFontTextView.class);
    target.marksEnter = Utils.findRequiredViewAsType(source, R.id.marksEnter, "field 'marksEnter'", RegularEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMarksEnterForCbse.ViewHolder target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release its view references.
    target.rollNo = null;
    target.studentName = null;
    target.marksEnter = null;
  }
}
