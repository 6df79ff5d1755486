/*
 * Connects the views in EditAssignHomeWorkActivity's layout to that activity's fields and attaches
 * two click handlers, then undoes both on unbind. The constructor looks up each view by id under a
 * root view, casts it to the field's declared type and assigns it to the target. It also keeps the
 * two clickable views so unbind can detach their listeners later. unbind may run only once per
 * binding, because it clears target before anything else and a second call fails on that check.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class EditAssignHomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; null means unbind has already run.
   */
  private EditAssignHomeWorkActivity target;

  /**
   * Kept only so unbind can remove the click listener from the assign view.
   */
  private View assignView;

  private View rvDateView;

  @UiThread
  public EditAssignHomeWorkActivity_ViewBinding(EditAssignHomeWorkActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAssignHomeWorkActivity_ViewBinding(final EditAssignHomeWorkActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, so layout ids
    // and field types must change together.
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    // The layout id and the field name differ here and for the three spinners below, so renaming
    // an id means editing these lines.
    target.subject = Utils.findRequiredViewAsType(source, R.id.semister, "field 'subject'", RegularFontTextView.class);
    // The view is looked up once and then used both for the assign field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.assign, "field 'assign' and method 'onAssign'");
    target.assign = Utils.castView(view, R.id.assign, "field 'assign'", RelativeLayout.class);
    assignView = view;
    // The debouncing listener keeps a burst of quick taps from calling onAssign more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssign();
      }
    });
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
    target.chapterName = Utils.findRequiredViewAsType(source, R.id.chapterName, "field 'chapterName'", RegularEditText.class);
    target.addDescription = Utils.findRequiredViewAsType(source, R.id.addDescription, "field 'addDescription'", RegularEditText.class);
    target.dateAdd = Utils.findRequiredViewAsType(source, R.id.dateAdd, "field 'dateAdd'", RegularFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinnerSemister, "field 'spinnerSubject'", Spinner.class);
    target.spinnerOptionalSubject = Utils.findRequiredViewAsType(source, R.id.spinnerSubject, "field 'spinnerOptionalSubject'", Spinner.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", RegularFontTextView.class);
    target.assignHome = Utils.findRequiredViewAsType(source, R.id.assignHome, "field 'assignHome'", MediumFontTextView.class);
    target.selectSubject = Utils.findRequiredViewAsType(source, R.id.selectSubject, "field 'selectSubject'", RelativeLayout.class);
    // rv_date has no field on the activity, so rvDateView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.rv_date, "method 'onLayoutDate'");
    rvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAssignHomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    target.sectionName = null;
    target.className = null;
    target.subject = null;
    target.assign = null;
    target.slideMenu = null;
    target.chapterName = null;
    target.addDescription = null;
    target.dateAdd = null;
    target.progressBar = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.spinnerSubject = null;
    target.spinnerOptionalSubject = null;
    target.subjectName = null;
    target.assignHome = null;
    target.selectSubject = null;

    // The anonymous listeners hold the final target, so removing them stops the views from keeping
    // the activity reachable.
    assignView.setOnClickListener(null);
    assignView = null;
    rvDateView.setOnClickListener(null);
    rvDateView = null;
  }
}
