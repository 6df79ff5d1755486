/*
 * Binds MarksEntryByClassActivity's view fields to views found by id in its layout and wires the
 * cancel text to the activity's onTextCancel method. Lookups fail fast when an id is missing or
 * has the wrong type. unbind nulls every field and detaches the click listener, and it may run
 * only once.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

public class MarksEntryByClassActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked to reject a second call.
   */
  private MarksEntryByClassActivity target;

  /**
   * Kept here so unbind can remove the click listener after target.textCancel has already been
   * nulled.
   */
  private View textCancelView;

  @UiThread
  public MarksEntryByClassActivity_ViewBinding(MarksEntryByClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksEntryByClassActivity_ViewBinding(final MarksEntryByClassActivity target,
      View source) {
    this.target = target;

    View view;
    // The layout id marksEntryCalsses is spelled differently from the field; the lookup uses the
    // id.
    target.marksEntryClasses = Utils.findRequiredViewAsType(source, R.id.marksEntryCalsses, "field 'marksEntryClasses'", RecyclerView.class);
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.menuBar = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'menuBar'", RelativeLayout.class);
    // The id maximumMarks fills the field maximumMarksNo.
    target.maximumMarksNo = Utils.findRequiredViewAsType(source, R.id.maximumMarks, "field 'maximumMarksNo'", MediumFontTextView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", MediumFontTextView.class);
    target.itemSave = Utils.findRequiredViewAsType(source, R.id.itemSave, "field 'itemSave'", RelativeLayout.class);
    target.maxmarksEnter = Utils.findRequiredViewAsType(source, R.id.maxmarksEnter, "field 'maxmarksEnter'", RegularEditText.class);
    target.marksEntrypopup = Utils.findRequiredViewAsType(source, R.id.marksEntrypopup, "field 'marksEntrypopup'", MediumFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinnerSubject, "field 'spinnerSubject'", Spinner.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", RegularFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.spinnerSemister = Utils.findRequiredViewAsType(source, R.id.spinnerSemister, "field 'spinnerSemister'", Spinner.class);
    target.semister = Utils.findRequiredViewAsType(source, R.id.semister, "field 'semister'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    // Fetches the raw View first and casts it separately because the same View also needs the
    // click listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onTextCancel'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", MediumFontTextView.class);
    textCancelView = view;
    // The debouncing listener drops further clicks posted in the same frame, so a fast double tap
    // calls onTextCancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextCancel();
      }
    });
    // Bound after the listener; the order of these lookups has no effect on the result.
    target.layoutRollno = Utils.findRequiredViewAsType(source, R.id.layoutRollno, "field 'layoutRollno'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryByClassActivity target = this.target;
    // Calling unbind twice throws rather than clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object is still referenced;
    // the activity must not touch them afterwards.
    target.marksEntryClasses = null;
    target.classSelect = null;
    target.selectSection = null;
    target.sectionName = null;
    target.menuBar = null;
    target.maximumMarksNo = null;
    target.saveText = null;
    target.itemSave = null;
    target.maxmarksEnter = null;
    target.marksEntrypopup = null;
    target.progressBar = null;
    target.spinnerSubject = null;
    target.subjectName = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.spinnerSemister = null;
    target.semister = null;
    target.className = null;
    target.textCancel = null;
    target.layoutRollno = null;

    // Works through the stored textCancelView because the activity's own textCancel field is
    // already null at this point.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
  }
}
