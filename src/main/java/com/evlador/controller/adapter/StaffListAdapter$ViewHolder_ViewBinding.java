/*
 * Connects the staff-list view holder's fields to the views of one inflated row, and later
 * releases them. The constructor finds each view by id and stores it in the holder field of the
 * same role. unbind forgets the holder and nulls each of those fields. Unbinding the same binding
 * twice throws.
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

public class StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffListAdapter.ViewHolder target;

  @UiThread
  public StaffListAdapter$ViewHolder_ViewBinding(StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when the id is absent or the view is not of the
    // given type, so a mismatched layout fails as soon as the row is bound.
    target.userName = Utils.findRequiredViewAsType(source, R.id.staffName, "field 'userName'", MediumFontTextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.lastMsg, "field 'lastMessage'", RegularFontTextView.class);
    target.selectUser = Utils.findRequiredViewAsType(source, R.id.group, "field 'selectUser'", RelativeLayout.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timeStamp, "field 'timeStamp'", RegularFontTextView.class);
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'profilePic'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.userName = null;
    target.lastMessage = null;
    target.selectUser = null;
    target.timeStamp = null;
    target.profilePic = null;
    target.count = null;
  }
}
