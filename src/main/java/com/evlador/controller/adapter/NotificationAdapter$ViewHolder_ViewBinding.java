/*
 * Fills the description, time and message text views of a notification row holder from its item
 * view, and clears them on unbind. Each lookup casts the view found by id under source to the
 * field's type and throws if the view is missing or has another type.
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

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.desciption = Utils.findRequiredViewAsType(source, R.id.desciption, "field 'desciption'", MediumFontTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", RegularFontTextView.class);
    target.msgCenter = Utils.findRequiredViewAsType(source, R.id.msgCenter, "field 'msgCenter'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a repeated unbind hits the null check above.
    this.target = null;

    target.desciption = null;
    target.time = null;
    target.msgCenter = null;
  }
}
