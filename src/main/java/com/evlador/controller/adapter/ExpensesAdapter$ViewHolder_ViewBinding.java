/*
 * Fills the amount, label, donut chart and percentage views of an expense row holder from its item
 * view, and clears them on unbind. Each lookup casts the view found by id under source to the
 * field's type and throws if the view is missing or has another type. A second unbind throws
 * because target is already null.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class ExpensesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpensesAdapter.ViewHolder target;

  @UiThread
  public ExpensesAdapter$ViewHolder_ViewBinding(ExpensesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", MediumFontTextView.class);
    target.salary = Utils.findRequiredViewAsType(source, R.id.salary, "field 'salary'", MediumFontTextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.totalPercentage = Utils.findRequiredViewAsType(source, R.id.totalPercentage, "field 'totalPercentage'", MediumFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a repeated unbind hits the null check above.
    this.target = null;

    target.value = null;
    target.salary = null;
    target.donutProgress = null;
    target.totalPercentage = null;
  }
}
