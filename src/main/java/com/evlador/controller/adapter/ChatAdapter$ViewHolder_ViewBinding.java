/*
 * Binds the message text, time, date-header container and date views of a ChatAdapter.ViewHolder
 * from its row view, and clears them on unbind. Each lookup casts the view found by id under
 * source to the field's type and throws if the view is missing or has another type. A second
 * unbind throws because target is already null.
 */
package com.evlador.controller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlador.R;
import com.evlador.view.util.MediumTextChatView;
import com.evlador.view.util.RegulatTextChatView;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.chatMessageTextView = Utils.findRequiredViewAsType(source, R.id.chatMsgTextView, "field 'chatMessageTextView'", RegulatTextChatView.class);
    target.timeStamp = Utils.findRequiredViewAsType(source, R.id.timeStamp, "field 'timeStamp'", TextView.class);
    target.dateStamp = Utils.findRequiredViewAsType(source, R.id.dateStamp, "field 'dateStamp'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", MediumTextChatView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later unbind hits the null check above.
    this.target = null;

    target.chatMessageTextView = null;
    target.timeStamp = null;
    target.dateStamp = null;
    target.date = null;
  }
}
