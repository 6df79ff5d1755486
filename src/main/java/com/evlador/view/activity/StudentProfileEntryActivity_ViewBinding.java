/*
 * Binds twelve views of StudentProfileEntryActivity to its fields by id, casting each to the
 * field's type, and sends clicks on layoutSection to onSectionView. This binding keeps the
 * layoutSection view so unbind can remove its listener after nulling the activity's fields. unbind
 * throws if it runs a second time.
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
import com.evlador.view.util.RegularFontTextView;

public class StudentProfileEntryActivity_ViewBinding implements Unbinder {
	 
	private StudentProfileEntryActivity target;

	 /**
	  * Keeps the layoutSection view so unbind can remove its click listener.
	  */
	 private View view2131296524;

  @UiThread
  public StudentProfileEntryActivity_ViewBinding(StudentProfileEntryActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileEntryActivity_ViewBinding(final StudentProfileEntryActivity target, View source) {
    this.target = target;

    View view;
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.menuBar = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'menuBar'", RelativeLayout.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    target.recycleStudentList = Utils.findRequiredViewAsType(source, R.id.recycleStudentList, "field 'recycleStudentList'", RecyclerView.class);
    target.studentlistData = Utils.findRequiredViewAsType(source, R.id.studentlistData, "field 'studentlistData'", MediumFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    // One lookup without a cast supplies the field, the saved reference and the listener target.
    // The message names both the field and the method, so a missing id points to both.
    view = Utils.findRequiredView(source, R.id.layoutSection, "field 'layoutSection' and method 'onSectionView'");
    target.layoutSection = Utils.castView(view, R.id.layoutSection, "field 'layoutSection'", RelativeLayout.class);
    view2131296524 = view;
    // Debounced, so a tap that arrives while the previous one is still being handled does not run
    // onSectionView again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSectionView();
      }
    });
    target.layoutStudent = Utils.findRequiredViewAsType(source, R.id.layoutStudent, "field 'layoutStudent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileEntryActivity target = this.target;
    // A null target means unbind has already run; this check works because the next line clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classSelect = null;
    target.selectSection = null;
    target.progressBar = null;
    target.menuBar = null;
    target.sectionName = null;
    target.className = null;
    target.recycleStudentList = null;
    target.studentlistData = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.layoutSection = null;
    target.layoutStudent = null;

    // The saved reference is needed here because target.layoutSection is already null.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
