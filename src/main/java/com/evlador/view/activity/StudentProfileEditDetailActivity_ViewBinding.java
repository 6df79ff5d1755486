/*
 * Looks up the edit screen's views by id in a given root, stores each on the matching field of
 * StudentProfileEditDetailActivity, and wires two click handlers: changePic calls onChangePic and
 * relationship calls onSelectMediaType. This binding also keeps those two views in its own fields,
 * so unbind can remove their listeners after it has nulled the activity's fields. Every lookup is
 * required, so a missing id or a view of the wrong type makes the constructor throw with a message
 * that names the field. unbind may run only once.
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
import com.evlador.view.util.MediumFontTextView;
import com.evlador.view.util.RegularEditText;

public class StudentProfileEditDetailActivity_ViewBinding implements Unbinder {
	 
	private StudentProfileEditDetailActivity target;

	 /**
	  * Keeps the changePic view so unbind can detach its click listener after target.changePic has
	  * been set to null.
	  */
	 private View view2131296332;

	 /**
	  * Keeps the relationship view for the same reason as the field above.
	  */
	 private View view2131296664;

  @UiThread
  public StudentProfileEditDetailActivity_ViewBinding(StudentProfileEditDetailActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileEditDetailActivity_ViewBinding(final StudentProfileEditDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the two views that get both a field and a click handler.
    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", RelativeLayout.class);
    target.etfirstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'etfirstName'", RegularEditText.class);
    target.etmiddleName = Utils.findRequiredViewAsType(source, R.id.middleName, "field 'etmiddleName'", RegularEditText.class);
    target.etlastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'etlastName'", RegularEditText.class);
    target.studentProfileImage = Utils.findRequiredViewAsType(source, R.id.studentProfileImage, "field 'studentProfileImage'", ImageView.class);
    // The view is found without a cast first, so the same instance can be cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.changePic, "field 'changePic' and method 'onChangePic'");
    target.changePic = Utils.castView(view, R.id.changePic, "field 'changePic'", RelativeLayout.class);
    view2131296332 = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // handled, so a double tap runs onChangePic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePic();
      }
    });
    target.parentFirstName = Utils.findRequiredViewAsType(source, R.id.parentFirstName, "field 'parentFirstName'", RegularEditText.class);
    target.parentLastName = Utils.findRequiredViewAsType(source, R.id.parentLastName, "field 'parentLastName'", RegularEditText.class);
    target.parentMiddleName = Utils.findRequiredViewAsType(source, R.id.parentMiddleName, "field 'parentMiddleName'", RegularEditText.class);
    // Same pattern as changePic: one lookup feeds the field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.relationship, "field 'relationship' and method 'onSelectMediaType'");
    target.relationship = Utils.castView(view, R.id.relationship, "field 'relationship'", MediumFontTextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectMediaType();
      }
    });
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RegularEditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", RegularEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RegularEditText.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", RegularEditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", RegularEditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", RegularEditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", RelativeLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", RelativeLayout.class);
    target.profileText = Utils.findRequiredViewAsType(source, R.id.profileText, "field 'profileText'", MediumFontTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarimage = Utils.findRequiredViewAsType(source, R.id.progressBarimage, "field 'progressBarimage'", ProgressBar.class);
    target.imagePro = Utils.findRequiredViewAsType(source, R.id.imagePro, "field 'imagePro'", ImageView.class);
    // Stored as a plain View, so no cast is made and any view type is accepted for this id.
    target.viewPopupSave = Utils.findRequiredView(source, R.id.viewPopupSave, "field 'viewPopupSave'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentProfileEditDetailActivity target = this.target;
    // The field is copied to a local and nulled first, so a repeat call fails here and does not
    // touch state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etfirstName = null;
    target.etmiddleName = null;
    target.etlastName = null;
    target.studentProfileImage = null;
    target.changePic = null;
    target.parentFirstName = null;
    target.parentLastName = null;
    target.parentMiddleName = null;
    target.relationship = null;
    target.contact = null;
    target.street = null;
    target.city = null;
    target.district = null;
    target.state = null;
    target.postalCode = null;
    target.save = null;
    target.edit = null;
    target.profileText = null;
    target.progressBar = null;
    target.progressBarimage = null;
    target.imagePro = null;
    target.viewPopupSave = null;

    // The listeners are removed through the saved references, because the activity's fields were
    // nulled just above.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
