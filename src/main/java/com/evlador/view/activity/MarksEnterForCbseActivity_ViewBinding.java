/*
 * Connects MarksEnterForCbseActivity's view fields to its layout. The constructor looks up
 * twenty-five views under a root view, casts each to its field's type and stores it in the
 * activity. Only upImage and downImage get click listeners, which forward to onUpImage and
 * onDownImage. Those two views are also kept here so unbind can detach the listeners, and unbind
 * nulls the same twenty-five fields and may run only once per binding.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

public class MarksEnterForCbseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; unbind treats a null here as a second call
   * and rejects it.
   */
  private MarksEnterForCbseActivity target;

  /**
   * Only the two clickable views are retained; every other view is reachable only through the
   * activity's fields.
   */
  private View viewUpImage;

  private View viewDownImage;

  /**
   * Searches from the activity's decor view, so the content view must already be set or the first
   * required lookup fails.
   */
  @UiThread
  public MarksEnterForCbseActivity_ViewBinding(MarksEnterForCbseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws, with the quoted
   * field name in the message. All lookups search the same root, so their order does not change
   * the result.
   */
  @UiThread
  public MarksEnterForCbseActivity_ViewBinding(final MarksEnterForCbseActivity target, View source) {
    this.target = target;

    View view;
    target.menuBar = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'menuBar'", RelativeLayout.class);
    target.itemSave = Utils.findRequiredViewAsType(source, R.id.itemSave, "field 'itemSave'", RelativeLayout.class);
    // Seven spinners are bound in all: class, section, term, examination, subject, optional
    // subject and test, each paired with a text label bound beside it.
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinnerClass, "field 'spinnerClass'", Spinner.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.spinnerSection = Utils.findRequiredViewAsType(source, R.id.spinnerSection, "field 'spinnerSection'", Spinner.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", RegularFontTextView.class);
    target.spinnerTerm = Utils.findRequiredViewAsType(source, R.id.spinnerTerm, "field 'spinnerTerm'", Spinner.class);
    target.examination = Utils.findRequiredViewAsType(source, R.id.examination, "field 'examination'", RegularFontTextView.class);
    target.spinnerExamination = Utils.findRequiredViewAsType(source, R.id.spinnerExamination, "field 'spinnerExamination'", Spinner.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", RegularFontTextView.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinnerSubject, "field 'spinnerSubject'", Spinner.class);
    target.optionalSubject = Utils.findRequiredViewAsType(source, R.id.optionalSubject, "field 'optionalSubject'", RegularFontTextView.class);
    target.spinnerOptionalSubject = Utils.findRequiredViewAsType(source, R.id.spinnerOptionalSubject, "field 'spinnerOptionalSubject'", Spinner.class);
    // maxmarksEnter is the only editable text field bound here; every other input is a spinner.
    target.maxmarksEnter = Utils.findRequiredViewAsType(source, R.id.maxmarksEnter, "field 'maxmarksEnter'", RegularEditText.class);
    target.marksEntryCalsses = Utils.findRequiredViewAsType(source, R.id.marksEntryCalsses, "field 'marksEntryCalsses'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.marksEntrypopup = Utils.findRequiredViewAsType(source, R.id.marksEntrypopup, "field 'marksEntrypopup'", MediumFontTextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", RegularFontTextView.class);
    target.spinnerTest = Utils.findRequiredViewAsType(source, R.id.spinnerTest, "field 'spinnerTest'", Spinner.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.saveText, "field 'saveText'", MediumFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    target.layoutAllCategory = Utils.findRequiredViewAsType(source, R.id.layoutAllCategory, "field 'layoutAllCategory'", CardView.class);
    // The view is fetched untyped first so the same object can fill the field, be kept for unbind
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.upImage, "field 'upImage' and method 'onUpImage'");
    target.upImage = Utils.castView(view, R.id.upImage, "field 'upImage'", ImageTextView.class);
    viewUpImage = view;
    // The debouncing listener ignores a repeat tap until the main thread has handled the previous
    // one, so a fast double tap calls onUpImage once; downImage below behaves the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.downImage, "field 'downImage' and method 'onDownImage'");
    target.downImage = Utils.castView(view, R.id.downImage, "field 'downImage'", ImageTextView.class);
    viewDownImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownImage();
      }
    });
    target.layoutMarksObtain = Utils.findRequiredViewAsType(source, R.id.layoutMarksObtain, "field 'layoutMarksObtain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEnterForCbseActivity target = this.target;
    // Throws if the binding was already cleared, so unbind cannot be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five view fields are nulled, so activity code that touches one of these views
    // after unbind meets a null.
    target.menuBar = null;
    target.itemSave = null;
    target.spinnerClass = null;
    target.sectionName = null;
    target.spinnerSection = null;
    target.term = null;
    target.spinnerTerm = null;
    target.examination = null;
    target.spinnerExamination = null;
    target.subject = null;
    target.spinnerSubject = null;
    target.optionalSubject = null;
    target.spinnerOptionalSubject = null;
    target.maxmarksEnter = null;
    target.marksEntryCalsses = null;
    target.progressBar = null;
    target.marksEntrypopup = null;
    target.test = null;
    target.spinnerTest = null;
    target.saveText = null;
    target.className = null;
    target.layoutAllCategory = null;
    target.upImage = null;
    target.downImage = null;
    target.layoutMarksObtain = null;

    // Detaching the listeners releases their hold on the activity. Both views are still non-null
    // here because only this method clears them.
    viewUpImage.setOnClickListener(null);
    viewUpImage = null;
    viewDownImage.setOnClickListener(null);
    viewDownImage = null;
  }
}
