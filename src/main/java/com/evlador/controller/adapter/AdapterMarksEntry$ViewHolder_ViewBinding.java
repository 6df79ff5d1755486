/*
 * Binds an AdapterMarksEntry.ViewHolder's card and subject-name fields to views inside a row and
 * clears them again. The constructor looks up both views under source by id and casts each to its
 * field's type; unbind clears them and works once per binding.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class AdapterMarksEntry$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMarksEntry.ViewHolder target;

  @UiThread
  public AdapterMarksEntry$ViewHolder_ViewBinding(AdapterMarksEntry.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if source has no view with this id, so a layout
    // without it fails as soon as the holder is created.
    target.marksEntryClasses = Utils.findRequiredViewAsType(source, R.id.marksEntryclasses, "field 'marksEntryClasses'", CardView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", MediumFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMarksEntry.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.marksEntryClasses = null;
    target.subjectName = null;
  }
}
