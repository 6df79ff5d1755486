/*
 * Connects ChatActivity's bound fields to views found under a given root and routes clicks on the
 * send and back views to onSend and onBack. The one-argument constructor uses the window's decor
 * view as that root. unbind reverses every field assignment, detaches both click listeners and may
 * run only once.
 */
package com.evlador.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.ImageTextView;
import com.evlador.view.util.RegularEditText;
import com.evlador.view.util.RegulatTextChatView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Holds the send button view so unbind can remove its click listener.
   */
  private View view2131296741;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296303;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, so the layout must
    // contain each of these ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'messageEditText'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton' and method 'onSend'");
    target.sendButton = Utils.castView(view, R.id.sendButton, "field 'sendButton'", ImageView.class);
    view2131296741 = view;
    // A debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", RegulatTextChatView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageTextView.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profileImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // This check makes a second unbind throw, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.messageEditText = null;
    target.sendButton = null;
    target.studentName = null;
    target.back = null;
    target.profileImage = null;

    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
