/*
 * Binds and clears the three views of one user-group row for a ButterKnife ViewHolder. The
 * constructor looks up each view by its id in the source view. unbind nulls the fields again, and
 * a second call throws because the target has already been cleared.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumFontTextView;

public class UserGroupsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserGroupsAdapter.ViewHolder target;

  @UiThread
  public UserGroupsAdapter$ViewHolder_ViewBinding(UserGroupsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.classInitial = Utils.findRequiredViewAsType(source, R.id.classInitial, "field 'classInitial'", MediumFontTextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", MediumFontTextView.class);
    target.ll_topView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'll_topView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGroupsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.classInitial = null;
    target.className = null;
    target.ll_topView = null;
  }
}
