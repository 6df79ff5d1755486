/*
 * Looks up four views by id in the given root, casts each to its field's type and stores it on
 * StudentProfileActivity; unbind later sets those fields back to null. The one-argument
 * constructor searches the activity's whole window, and unbind may run only once.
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

public class StudentProfileActivity_ViewBinding implements Unbinder {
	 
	private StudentProfileActivity target;

  /**
   * Uses the window's decor view as the root, so a view anywhere in the activity's content is
   * found.
   */
  @UiThread 
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.selectClasspop = Utils.findRequiredViewAsType(source, R.id.selectClasspop, "field 'selectClasspop'", MediumFontTextView.class);
    target.studentSelsect = Utils.findRequiredViewAsType(source, R.id.itemselsectClass, "field 'studentSelsect'", RecyclerView.class);
    target.slideMenu = Utils.findRequiredViewAsType(source, R.id.menuBar, "field 'slideMenu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileActivity target = this.target;
    // Setting target to null before the fields are cleared lets a second unbind call be caught
    // here and throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.selectClasspop = null;
    target.studentSelsect = null;
    target.slideMenu = null;
  }
}
