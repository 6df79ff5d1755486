/*
 * Connects the five view fields of an AdapterTodaysBirthday.ViewHolder (class, section and student
 * text, the card, and the photo) to the views of one row, and later clears them. The constructor
 * looks each one up by id and type and stores it on the holder. Any missing or mismatched view
 * makes it throw with the quoted field name. unbind nulls the same five fields after clearing the
 * stored holder, so a second call throws.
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
import com.evlador.view.util.RegularFontTextView;

public class AdapterTodaysBirthday$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTodaysBirthday.ViewHolder target;

  @UiThread
  public AdapterTodaysBirthday$ViewHolder_ViewBinding(AdapterTodaysBirthday.ViewHolder target,
      View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", RegularFontTextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", RegularFontTextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", MediumFontTextView.class);
    // The card is bound as a CardView so the adapter can set its background colour directly.
    target.todaysBirthdaylayout = Utils.findRequiredViewAsType(source, R.id.todaysBirthdaylayout, "field 'todaysBirthdaylayout'", CardView.class);
    target.todayBirthdayImage = Utils.findRequiredViewAsType(source, R.id.todayBirthdayImage, "field 'todayBirthdayImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTodaysBirthday.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.studentName = null;
    target.todaysBirthdaylayout = null;
    target.todayBirthdayImage = null;
  }
}
