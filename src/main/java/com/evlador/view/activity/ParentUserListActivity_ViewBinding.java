/*
 * Finds ParentUserListActivity's menu bar, progress bar and search box in the given view and
 * assigns them to its fields. It also routes clicks on the menu bar to onBack and clicks on the
 * group button to onGroupChat. The two clicked views are kept only so unbind can detach their
 * listeners. unbind clears everything and throws IllegalStateException if called again.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.RegularEditText;

public class ParentUserListActivity_ViewBinding implements Unbinder {
  private ParentUserListActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View menuBarView;

  private View groupView;

  @UiThread
  public ParentUserListActivity_ViewBinding(ParentUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentUserListActivity_ViewBinding(final ParentUserListActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both as the slideMenu field and as the click target for onBack, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.menuBar, "field 'slideMenu' and method 'onBack'");
    target.slideMenu = Utils.castView(view, R.id.menuBar, "field 'slideMenu'", ImageTextView.class);
    menuBarView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", RegularEditText.class);
    // Looked up only for its click handler; no field on the activity holds this view.
    view = Utils.findRequiredView(source, R.id.group, "method 'onGroupChat'");
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideMenu = null;
    target.progressBar = null;
    target.searchView = null;

    // Detaching the listeners here drops their references to the activity before the stored views
    // are cleared.
    menuBarView.setOnClickListener(null);
    menuBarView = null;
    groupView.setOnClickListener(null);
    groupView = null;
  }
}
