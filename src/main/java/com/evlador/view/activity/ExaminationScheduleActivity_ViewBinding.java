/*
 * Connects the exam-schedule activity's fields to the views in its layout, then disconnects them
 * later. The two-argument constructor finds each view by id under a root view, checks its class
 * and stores it in the activity's matching field. unbind sets every one of those fields back to
 * null. The binding must be made after the layout is set, because the lookups need the views to
 * exist, and unbind may run only once.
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
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class ExaminationScheduleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind is caught.
   */
  private ExaminationScheduleActivity target;

  /**
   * Takes the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public ExaminationScheduleActivity_ViewBinding(ExaminationScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationScheduleActivity_ViewBinding(ExaminationScheduleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not the given class.
    // The quoted text names the field in that error.
    target.examSeducle = Utils.findRequiredViewAsType(source, R.id.examSeducle, "field 'examSeducle'", RecyclerView.class);
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    // The field and id differ here: slideMenu is filled from the menuBar view.
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
    target.markAll = Utils.findRequiredViewAsType(source, R.id.markAll, "field 'markAll'", RelativeLayout.class);
    target.semisterName = Utils.findRequiredViewAsType(source, R.id.semisterName, "field 'semisterName'", RegularFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.examschudlepop = Utils.findRequiredViewAsType(source, R.id.examschudlepop, "field 'examschudlepop'", MediumFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.spinnerSemister = Utils.findRequiredViewAsType(source, R.id.spinnerSemister, "field 'spinnerSemister'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationScheduleActivity target = this.target;
    // this.target is cleared before the fields, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views after unbinding.
    target.examSeducle = null;
    target.classSelect = null;
    target.selectSection = null;
    target.sectionName = null;
    target.className = null;
    target.slideMenu = null;
    target.markAll = null;
    target.semisterName = null;
    target.progressBar = null;
    target.progressBar1 = null;
    target.examschudlepop = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.spinnerSemister = null;
  }
}
