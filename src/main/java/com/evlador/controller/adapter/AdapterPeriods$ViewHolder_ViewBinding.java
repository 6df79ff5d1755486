/*
 * Connects the fields of an AdapterPeriods.ViewHolder to the views inside one period row, and
 * later disconnects them. The constructor looks up each of the nine views by resource id and
 * stores it on the holder with the declared type. unbind sets those same fields back to null.
 * ButterKnife.bind in the holder's constructor creates an instance of this class, so the fields
 * set here must match the holder's annotated fields.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class AdapterPeriods$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPeriods.ViewHolder target;

  @UiThread
  public AdapterPeriods$ViewHolder_ViewBinding(AdapterPeriods.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted text names the field in the message. A layout change therefore fails when the row is
    // built, not later as a null.
    target.circletext = Utils.findRequiredViewAsType(source, R.id.circletext, "field 'circletext'", MediumFontTextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", MediumFontTextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", MediumFontTextView.class);
    target.classPeriods = Utils.findRequiredViewAsType(source, R.id.classPeriods, "field 'classPeriods'", RegularFontTextView.class);
    target.sectionPeriods = Utils.findRequiredViewAsType(source, R.id.sectionPeriods, "field 'sectionPeriods'", MediumFontTextView.class);
    target.subjectPeriods = Utils.findRequiredViewAsType(source, R.id.subjectPeriods, "field 'subjectPeriods'", RegularFontTextView.class);
    target.environPeriods = Utils.findRequiredViewAsType(source, R.id.environPeriods, "field 'environPeriods'", MediumFontTextView.class);
    target.lessonPeriods = Utils.findRequiredViewAsType(source, R.id.lessonPeriods, "field 'lessonPeriods'", RegularFontTextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", MediumFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared before the fields are nulled, so a second call finds null and
    // throws. Each binding can be unbound only once.
    AdapterPeriods.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circletext = null;
    target.startTime = null;
    target.endTime = null;
    target.classPeriods = null;
    target.sectionPeriods = null;
    target.subjectPeriods = null;
    target.environPeriods = null;
    target.lessonPeriods = null;
    target.topic = null;
  }
}
