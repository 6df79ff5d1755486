/*
 * Fills the CBSE exam-schedule activity's view fields from its layout and clears them again.
 * Besides the class and section controls, it binds label and spinner pairs for test, term and
 * examination. The two-argument constructor looks up each id under a root view, checks the view's
 * class and assigns the field. unbind nulls the same fields in the same order. The layout must
 * already be inflated when the binding is built, and unbind works once per binding.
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

public class ExaminationScheduleForCbseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a later unbind uses that null to throw.
   */
  private ExaminationScheduleForCbseActivity target;

  /**
   * With no root given, the decor view of the activity's window is searched, which covers the
   * whole content layout.
   */
  @UiThread
  public ExaminationScheduleForCbseActivity_ViewBinding(ExaminationScheduleForCbseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationScheduleForCbseActivity_ViewBinding(ExaminationScheduleForCbseActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw right away, naming the field
    // in the message, rather than leaving a null field for later code.
    target.examSeducle = Utils.findRequiredViewAsType(source, R.id.examSeducle, "field 'examSeducle'", RecyclerView.class);
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    // slideMenu is taken from the view with id menuBar; the names do not match, so renaming either
    // side needs care.
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
    // test, term and examination are text views, each paired with the spinner bound just after it.
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", RegularFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.examschudlepop = Utils.findRequiredViewAsType(source, R.id.examschudlepop, "field 'examschudlepop'", MediumFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.spinnerTest = Utils.findRequiredViewAsType(source, R.id.spinnerTest, "field 'spinnerTest'", Spinner.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", RegularFontTextView.class);
    target.spinnerTerm = Utils.findRequiredViewAsType(source, R.id.spinnerTerm, "field 'spinnerTerm'", Spinner.class);
    target.examination = Utils.findRequiredViewAsType(source, R.id.examination, "field 'examination'", RegularFontTextView.class);
    target.spinnerExamination = Utils.findRequiredViewAsType(source, R.id.spinnerExamination, "field 'spinnerExamination'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationScheduleForCbseActivity target = this.target;
    // Because the target reference is dropped first, calling unbind a second time always ends here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object itself is
    // still referenced.
    target.examSeducle = null;
    target.classSelect = null;
    target.selectSection = null;
    target.sectionName = null;
    target.className = null;
    target.slideMenu = null;
    target.test = null;
    target.progressBar = null;
    target.progressBar1 = null;
    target.examschudlepop = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.spinnerTest = null;
    target.term = null;
    target.spinnerTerm = null;
    target.examination = null;
    target.spinnerExamination = null;
  }
}
