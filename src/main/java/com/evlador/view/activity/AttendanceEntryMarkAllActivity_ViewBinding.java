/*
 * Wires AttendanceEntryMarkAllActivity to its layout by filling each view field by id from the
 * source view. Three views, classView, sectionView and textCancel, also get click listeners that
 * call the activity's onClassView, onSectionView and onTextCancel. Those three views are kept in
 * this object's own fields so that unbind can still detach their listeners after it has cleared
 * the activity's fields. With the one-argument constructor the activity's content must already be
 * set, and unbind may run only once.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class AttendanceEntryMarkAllActivity_ViewBinding implements Unbinder {
  private AttendanceEntryMarkAllActivity target;

  /**
   * Held here as well as in the activity, because unbind clears the activity's fields first and
   * still needs these views to remove their listeners.
   */
  private View classViewView;
  private View sectionViewView;
  private View textCancelView;

  @UiThread
  public AttendanceEntryMarkAllActivity_ViewBinding(AttendanceEntryMarkAllActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceEntryMarkAllActivity_ViewBinding(final AttendanceEntryMarkAllActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that is both a field and a click target.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so dropping or retyping any of these views in the layout fails here at bind time rather than
    // later on first use.
    target.attendanceRecycler = Utils.findRequiredViewAsType(source, R.id.recycleMarkAll, "field 'attendanceRecycler'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    target.markAllAs = Utils.findRequiredViewAsType(source, R.id.rv_mark_all_as, "field 'markAllAs'", RelativeLayout.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.iv_calender, "field 'datePicker'", ImageView.class);
    target.dateAdd = Utils.findRequiredViewAsType(source, R.id.dateAdd, "field 'dateAdd'", RegularFontTextView.class);
    target.rv_date = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rv_date'", RelativeLayout.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.spinnerTime = Utils.findRequiredViewAsType(source, R.id.spinnerTime, "field 'spinnerTime'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.studentData = Utils.findRequiredViewAsType(source, R.id.studentData, "field 'studentData'", MediumFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'categoryName'", RegularFontTextView.class);
    // For click targets the view is fetched untyped first, so the same reference can be cast for
    // the field and also given a listener; the message names both field and method for the error
    // text.
    view = Utils.findRequiredView(source, R.id.classView, "field 'classView' and method 'onClassView'");
    target.classView = Utils.castView(view, R.id.classView, "field 'classView'", RelativeLayout.class);
    classViewView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap calls onClassView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final target parameter, not this binding's target field, which unbind
        // sets to null.
        target.onClassView();
      }
    });
    view = Utils.findRequiredView(source, R.id.sectionView, "field 'sectionView' and method 'onSectionView'");
    target.sectionView = Utils.castView(view, R.id.sectionView, "field 'sectionView'", RelativeLayout.class);
    sectionViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionView();
      }
    });
    target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", MediumFontTextView.class);
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onTextCancel'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", MediumFontTextView.class);
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceEntryMarkAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.attendanceRecycler = null;
    target.ivBack = null;
    target.markAllAs = null;
    target.datePicker = null;
    target.dateAdd = null;
    target.rv_date = null;
    target.sectionName = null;
    target.className = null;
    target.save = null;
    target.classSelect = null;
    target.selectSection = null;
    target.spinnerTime = null;
    target.progressBar = null;
    target.studentData = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
    target.categoryName = null;
    target.classView = null;
    target.sectionView = null;
    target.saveText = null;
    target.textCancel = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    classViewView.setOnClickListener(null);
    classViewView = null;
    sectionViewView.setOnClickListener(null);
    sectionViewView = null;
    textCancelView.setOnClickListener(null);
    textCancelView = null;
  }
}
