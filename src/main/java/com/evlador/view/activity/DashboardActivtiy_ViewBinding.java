/*
 * Fills thirty-four view fields of DashboardActivtiy from a root view and sets all of them back to
 * null in unbind. It attaches no listeners, so between calls the target is the only reference it
 * holds. The one-argument constructor looks the views up in the activity's decor view, so the
 * activity's content must already be set.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class DashboardActivtiy_ViewBinding implements Unbinder {
  private DashboardActivtiy target;

  /**
   * Uses the window's decor view as the root, so it finds every view the activity's content holds.
   */
  @UiThread
  public DashboardActivtiy_ViewBinding(DashboardActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivtiy_ViewBinding(DashboardActivtiy target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the requested
    // class; a failure partway leaves earlier fields set and later ones untouched.
    target.rv_finance = Utils.findRequiredViewAsType(source, R.id.rv_finance, "field 'rv_finance'", RelativeLayout.class);
    // Field names and ids differ in places, such as timeTable with TimeTable and ivnotification
    // with notification, so renaming either side means changing this mapping too.
    target.timeTable = Utils.findRequiredViewAsType(source, R.id.TimeTable, "field 'timeTable'", RecyclerView.class);
    target.expenses = Utils.findRequiredViewAsType(source, R.id.itemExpenses, "field 'expenses'", RecyclerView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.seeAll, "field 'seeAll'", MediumFontTextView.class);
    target.birthdayPopup = Utils.findRequiredViewAsType(source, R.id.birthdayPopup, "field 'birthdayPopup'", MediumFontTextView.class);
    // ivnotification is bound as a RelativeLayout, so the layout's notification view must be one.
    target.ivnotification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'ivnotification'", RelativeLayout.class);
    target.weekFeecollection = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekFeecollection'", RegularFontTextView.class);
    target.monthFeecollection = Utils.findRequiredViewAsType(source, R.id.month, "field 'monthFeecollection'", RegularFontTextView.class);
    target.feeStartDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'feeStartDate'", RegularFontTextView.class);
    target.feeEndDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'feeEndDate'", RegularFontTextView.class);
    target.yearFeeCollection = Utils.findRequiredViewAsType(source, R.id.yearDate, "field 'yearFeeCollection'", RegularFontTextView.class);
    target.numberRupees = Utils.findRequiredViewAsType(source, R.id.numberRupees, "field 'numberRupees'", MediumFontTextView.class);
    target.timetableData = Utils.findRequiredViewAsType(source, R.id.timetableData, "field 'timetableData'", MediumFontTextView.class);
    target.expenseData = Utils.findRequiredViewAsType(source, R.id.expenseData, "field 'expenseData'", MediumFontTextView.class);
    // Three progress bars are bound, progressBar, progressBarExpense and progressBarFeecollection,
    // each to its own id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The field weekExpense reads the id weekExpese; both spellings must match the layout and the
    // activity exactly.
    target.weekExpense = Utils.findRequiredViewAsType(source, R.id.weekExpese, "field 'weekExpense'", RegularFontTextView.class);
    target.monthExpense = Utils.findRequiredViewAsType(source, R.id.monthExpense, "field 'monthExpense'", RegularFontTextView.class);
    target.yearExpense = Utils.findRequiredViewAsType(source, R.id.yearExpense, "field 'yearExpense'", RegularFontTextView.class);
    target.expense = Utils.findRequiredViewAsType(source, R.id.expense, "field 'expense'", MediumFontTextView.class);
    target.noFee = Utils.findRequiredViewAsType(source, R.id.noFee, "field 'noFee'", MediumFontTextView.class);
    target.layoutRupees = Utils.findRequiredViewAsType(source, R.id.layoutRupees, "field 'layoutRupees'", RelativeLayout.class);
    target.progressBarExpense = Utils.findRequiredViewAsType(source, R.id.progressBarExpense, "field 'progressBarExpense'", ProgressBar.class);
    target.progressBarFeecollection = Utils.findRequiredViewAsType(source, R.id.progressBarFeecollection, "field 'progressBarFeecollection'", ProgressBar.class);
    target.layoutRupeesexpense = Utils.findRequiredViewAsType(source, R.id.layoutRupeesexpense, "field 'layoutRupeesexpense'", RelativeLayout.class);
    target.toDayBirthday = Utils.findRequiredViewAsType(source, R.id.toDayBirthday, "field 'toDayBirthday'", MediumFontTextView.class);
    // todaysBirthday and layoutupcomingBirthday are RecyclerViews, unlike toDayBirthday and
    // upcomingBirthday, which are text views bound alongside them.
    target.todaysBirthday = Utils.findRequiredViewAsType(source, R.id.todaysBirthday, "field 'todaysBirthday'", RecyclerView.class);
    target.upcomingBirthday = Utils.findRequiredViewAsType(source, R.id.upcomingBirthday, "field 'upcomingBirthday'", MediumFontTextView.class);
    target.layoutupcomingBirthday = Utils.findRequiredViewAsType(source, R.id.layoutupcomingBirthday, "field 'layoutupcomingBirthday'", RecyclerView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", MediumFontTextView.class);
    target.paid = Utils.findRequiredViewAsType(source, R.id.paid, "field 'paid'", MediumFontTextView.class);
    target.due = Utils.findRequiredViewAsType(source, R.id.due, "field 'due'", MediumFontTextView.class);
    target.overDue = Utils.findRequiredViewAsType(source, R.id.overDue, "field 'overDue'", MediumFontTextView.class);
    target.startDateexpense = Utils.findRequiredViewAsType(source, R.id.startDateexpense, "field 'startDateexpense'", RegularFontTextView.class);
    target.endDateexpense = Utils.findRequiredViewAsType(source, R.id.endDateexpense, "field 'endDateexpense'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivtiy target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding stops referencing the activity even though the field
    // writes follow.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above needs a matching line
    // here, or the activity keeps pointing at that view after unbind.
    target.rv_finance = null;
    target.timeTable = null;
    target.expenses = null;
    target.seeAll = null;
    target.birthdayPopup = null;
    target.ivnotification = null;
    target.weekFeecollection = null;
    target.monthFeecollection = null;
    target.feeStartDate = null;
    target.feeEndDate = null;
    target.yearFeeCollection = null;
    target.numberRupees = null;
    target.timetableData = null;
    target.expenseData = null;
    target.progressBar = null;
    target.weekExpense = null;
    target.monthExpense = null;
    target.yearExpense = null;
    target.expense = null;
    target.noFee = null;
    target.layoutRupees = null;
    target.progressBarExpense = null;
    target.progressBarFeecollection = null;
    target.layoutRupeesexpense = null;
    target.toDayBirthday = null;
    target.todaysBirthday = null;
    target.upcomingBirthday = null;
    target.layoutupcomingBirthday = null;
    target.totalAmount = null;
    target.paid = null;
    target.due = null;
    target.overDue = null;
    target.startDateexpense = null;
    target.endDateexpense = null;
  }
}
