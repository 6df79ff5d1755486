/*
 * Connects SetUppinActivity's fields to the views of its layout: six current-PIN fields, six
 * new-PIN fields, the change-passcode button, the back icon and the progress bar. Each view is
 * looked up under one root view and cast to the field's type, and the button's click is routed to
 * Onbtn_change_passcode(). unbind() undoes all of it and may run only once; after it, the
 * activity's view fields are null.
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
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class SetUppinActivity_ViewBinding implements Unbinder {
  private SetUppinActivity target;

  private View btnChangePasscodeView;

  @UiThread
  public SetUppinActivity_ViewBinding(SetUppinActivity target) {
    // With no root given, the window's decor view is searched, so setContentView() must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUppinActivity_ViewBinding(final SetUppinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore fails here, at bind time.
    target.oldet1 = Utils.findRequiredViewAsType(source, R.id.currenteditText1, "field 'oldet1'", RegularEditText.class);
    target.oldet2 = Utils.findRequiredViewAsType(source, R.id.currenteditText2, "field 'oldet2'", RegularEditText.class);
    target.oldet3 = Utils.findRequiredViewAsType(source, R.id.currenteditText3, "field 'oldet3'", RegularEditText.class);
    target.oldet4 = Utils.findRequiredViewAsType(source, R.id.currenteditText4, "field 'oldet4'", RegularEditText.class);
    target.oldet5 = Utils.findRequiredViewAsType(source, R.id.currenteditText5, "field 'oldet5'", RegularEditText.class);
    target.oldet6 = Utils.findRequiredViewAsType(source, R.id.currenteditText6, "field 'oldet6'", RegularEditText.class);
    target.newet1 = Utils.findRequiredViewAsType(source, R.id.neweditText1, "field 'newet1'", RegularEditText.class);
    target.newet2 = Utils.findRequiredViewAsType(source, R.id.neweditText2, "field 'newet2'", RegularEditText.class);
    target.newet3 = Utils.findRequiredViewAsType(source, R.id.neweditText3, "field 'newet3'", RegularEditText.class);
    target.newet4 = Utils.findRequiredViewAsType(source, R.id.neweditText4, "field 'newet4'", RegularEditText.class);
    target.newet5 = Utils.findRequiredViewAsType(source, R.id.neweditText5, "field 'newet5'", RegularEditText.class);
    target.newet6 = Utils.findRequiredViewAsType(source, R.id.neweditText6, "field 'newet6'", RegularEditText.class);
    // The button needs both a field and a click handler, so the raw view is found once, cast for
    // the field and kept in btnChangePasscodeView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_change_passcode, "field 'btn_change_passcode' and method 'Onbtn_change_passcode'");
    target.btn_change_passcode = Utils.castView(view, R.id.btn_change_passcode, "field 'btn_change_passcode'", MediumFontTextView.class);
    btnChangePasscodeView = view;
    // The debouncing listener keeps rapid repeated taps from starting Onbtn_change_passcode()
    // several times over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onbtn_change_passcode();
      }
    });
    // The back icon is only bound as a field; no click is wired to it here.
    target.close = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'close'", ImageTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUppinActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldet1 = null;
    target.oldet2 = null;
    target.oldet3 = null;
    target.oldet4 = null;
    target.oldet5 = null;
    target.oldet6 = null;
    target.newet1 = null;
    target.newet2 = null;
    target.newet3 = null;
    target.newet4 = null;
    target.newet5 = null;
    target.newet6 = null;
    target.btn_change_passcode = null;
    target.close = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    btnChangePasscodeView.setOnClickListener(null);
    btnChangePasscodeView = null;
  }
}
