/*
 * Connects StudentProfileSwapActivity to its layout. The constructor finds each required view by
 * id, assigns it to the matching activity field, and wires four click listeners to the activity's
 * handlers. unbind reverses all of this by nulling the fields and removing the listeners, and it
 * can run only once per binding. ButterKnife.bind(this) in the activity's onCreate creates the
 * instance.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegularFontTextView;

public class StudentProfileSwapActivity_ViewBinding implements Unbinder {
  /**
   * Kept so the listeners can reach the activity's handlers; unbind sets it to null, and that null
   * is how a second unbind is detected.
   */
  private StudentProfileSwapActivity target;

  /**
   * Holds the iv_back view. The activity has no field for it, so this reference is the only way
   * unbind can remove its listener.
   */
  private View view2131296495;

  /**
   * Holds the layoutNext view so unbind can remove its click listener.
   */
  private View view2131296516;

  /**
   * Holds the layoutPrevious view so unbind can remove its click listener.
   */
  private View view2131296518;

  /**
   * Holds the edit view so unbind can remove its click listener.
   */
  private View view2131296416;

  @UiThread
  public StudentProfileSwapActivity_ViewBinding(StudentProfileSwapActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileSwapActivity_ViewBinding(final StudentProfileSwapActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", RegularFontTextView.class);
    target.parentFirstName = Utils.findRequiredViewAsType(source, R.id.parentFirstName, "field 'parentFirstName'", RegularEditText.class);
    target.parentMiddleName = Utils.findRequiredViewAsType(source, R.id.parentMiddleName, "field 'parentMiddleName'", RegularEditText.class);
    target.parentLastName = Utils.findRequiredViewAsType(source, R.id.parentLastName, "field 'parentLastName'", RegularEditText.class);
    target.relationship = Utils.findRequiredViewAsType(source, R.id.relationship, "field 'relationship'", RegularEditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RegularEditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", RegularEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RegularEditText.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", RegularEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", RegularEditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", RegularEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Each clickable view is looked up once and used for both the field and the listener, so both
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'onLayoutNext'");
    target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", RegularFontTextView.class);
    view2131296516 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on Next runs
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrevious, "field 'layoutPrevious' and method 'onLayoutPrevious'");
    target.layoutPrevious = Utils.castView(view, R.id.layoutPrevious, "field 'layoutPrevious'", RegularFontTextView.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onEdit'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", RelativeLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.imagePro = Utils.findRequiredViewAsType(source, R.id.imagePro, "field 'imagePro'", ImageView.class);
    // The back button is bound only for its click handler, so there is no field to assign.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onIvback'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileSwapActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.userName = null;
    target.parentFirstName = null;
    target.parentMiddleName = null;
    target.parentLastName = null;
    target.relationship = null;
    target.contact = null;
    target.street = null;
    target.city = null;
    target.district = null;
    target.state = null;
    target.postalCode = null;
    target.progressBar = null;
    target.layoutNext = null;
    target.layoutPrevious = null;
    target.edit = null;
    target.imagePro = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
