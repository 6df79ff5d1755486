/*
 * Callback with one method, getStudentListForChat, that receives a list of
 * ParentListChatResponseModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ParentListChatResponseModel;

import java.util.List;

public interface StudentListChatListner {
    public void getStudentListForChat(List<ParentListChatResponseModel> apiResponseDataModel);
}
