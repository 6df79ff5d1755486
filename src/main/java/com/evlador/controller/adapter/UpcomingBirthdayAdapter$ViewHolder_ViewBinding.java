/*
 * Binds and clears the views of one upcoming-birthday row for a ButterKnife ViewHolder. The
 * constructor finds each view under the given source by its resource id and stores it in the
 * matching holder field. unbind then sets those fields back to null. A binding can be cleared once
 * only.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class UpcomingBirthdayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpcomingBirthdayAdapter.ViewHolder target;

  @UiThread
  public UpcomingBirthdayAdapter$ViewHolder_ViewBinding(UpcomingBirthdayAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // class. The quoted field name appears in that error message.
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", MediumFontTextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", MediumFontTextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", MediumFontTextView.class);
    target.upcomingrelative = Utils.findRequiredViewAsType(source, R.id.upcomingrelative, "field 'upcomingrelative'", CardView.class);
    target.dateofBirth = Utils.findRequiredViewAsType(source, R.id.dateofBirth, "field 'dateofBirth'", MediumFontTextView.class);
    target.upcomingBirthdayImage = Utils.findRequiredViewAsType(source, R.id.upcomingBirthdayImage, "field 'upcomingBirthdayImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingBirthdayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the null check above and
    // throws instead of silently doing nothing.
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.studentName = null;
    target.upcomingrelative = null;
    target.dateofBirth = null;
    target.upcomingBirthdayImage = null;
  }
}
