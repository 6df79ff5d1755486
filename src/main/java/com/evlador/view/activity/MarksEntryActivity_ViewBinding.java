/*
 * Looks up each view that MarksEntryActivity declares with BindView in the layout and assigns it
 * to the matching field, then clears those fields on unbind. The constructor fills every field
 * before onCreate uses any of them. unbind may run only once.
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
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class MarksEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MarksEntryActivity target;

  @UiThread
  public MarksEntryActivity_ViewBinding(MarksEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksEntryActivity_ViewBinding(MarksEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // the layout or its view is not of the given type.
    target.marksEntry = Utils.findRequiredViewAsType(source, R.id.marksEntry, "field 'marksEntry'", RecyclerView.class);
    target.classSelect = Utils.findRequiredViewAsType(source, R.id.classSelect, "field 'classSelect'", RelativeLayout.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.selectSection, "field 'selectSection'", RelativeLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    // The id menuBar feeds the field slideMenu; the binding goes by id, not by field name.
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
    target.spinnerList = Utils.findRequiredViewAsType(source, R.id.spinnerList, "field 'spinnerList'", ImageTextView.class);
    target.spinnerListup = Utils.findRequiredViewAsType(source, R.id.spinnerListup, "field 'spinnerListup'", ImageTextView.class);
    target.markAll = Utils.findRequiredViewAsType(source, R.id.markAll, "field 'markAll'", RelativeLayout.class);
    target.spinnerUnit = Utils.findRequiredViewAsType(source, R.id.spinnerUnit, "field 'spinnerUnit'", RelativeLayout.class);
    target.rvSpinnerList = Utils.findRequiredViewAsType(source, R.id.rvSpinnerList, "field 'rvSpinnerList'", RecyclerView.class);
    target.semister = Utils.findRequiredViewAsType(source, R.id.semister, "field 'semister'", MediumFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.marksEntrypopup = Utils.findRequiredViewAsType(source, R.id.marksEntrypopup, "field 'marksEntrypopup'", MediumFontTextView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field on the activity is null, so any later use of them throws
    // NullPointerException.
    target.marksEntry = null;
    target.classSelect = null;
    target.selectSection = null;
    target.className = null;
    target.sectionName = null;
    target.slideMenu = null;
    target.spinnerList = null;
    target.spinnerListup = null;
    target.markAll = null;
    target.spinnerUnit = null;
    target.rvSpinnerList = null;
    target.semister = null;
    target.progressBar = null;
    target.marksEntrypopup = null;
    target.spinnerClass = null;
    target.spinnerSection = null;
  }
}
