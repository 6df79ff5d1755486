/*
 * Connects the student-list view holder's fields to the name, row container and serial-number
 * views of one inflated row, and releases them in unbind. Lookups happen once in the constructor;
 * unbind forgets the holder and nulls all three fields, and throws if called a second time.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class StudentChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentChatListAdapter.ViewHolder target;

  @UiThread
  public StudentChatListAdapter$ViewHolder_ViewBinding(StudentChatListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", MediumFontTextView.class);
    target.selectStudent = Utils.findRequiredViewAsType(source, R.id.selectStudent, "field 'selectStudent'", LinearLayout.class);
    target.srNo = Utils.findRequiredViewAsType(source, R.id.srNo, "field 'srNo'", MediumFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentChatListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.selectStudent = null;
    target.srNo = null;
  }
}
