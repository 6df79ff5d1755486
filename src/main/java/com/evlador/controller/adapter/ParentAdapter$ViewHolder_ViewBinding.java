/*
 * Connects the view holder's fields to the views of one inflated parent-list row, and later
 * releases them. The constructor looks up each view by id in the row and stores it in the matching
 * holder field. unbind drops the holder reference and sets every one of those fields back to null.
 * Each binding may be unbound once; a second call throws.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularFontTextView;

public class ParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentAdapter.ViewHolder target;

  @UiThread
  public ParentAdapter$ViewHolder_ViewBinding(ParentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, and
    // the quoted field name appears in the message, so a layout change fails when the row is first
    // bound.
    target.parentName = Utils.findRequiredViewAsType(source, R.id.parentName, "field 'parentName'", MediumFontTextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'profilePic'", ImageView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.lastMsg, "field 'lastMessage'", RegularFontTextView.class);
    target.selectUser = Utils.findRequiredViewAsType(source, R.id.group, "field 'selectUser'", RelativeLayout.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timeStamp, "field 'timeStamp'", RegularFontTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the check above instead
    // of touching the holder again.
    this.target = null;

    target.parentName = null;
    target.profilePic = null;
    target.lastMessage = null;
    target.selectUser = null;
    target.timeStamp = null;
    target.count = null;
  }
}
