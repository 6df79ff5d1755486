/*
 * Callback with one method, onGetUserTypeList, that receives a list of ChatUserListResponseModel
 * objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ChatUserListResponseModel;

import java.util.List;

public interface UserTypeListner {
    public void onGetUserTypeList(List<ChatUserListResponseModel>apiResponseDataModel);
}
