/*
 * Callback that hands a list of MessageListResponseModel items to getClassListForMessage.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.MessageListResponseModel;

import java.util.List;

public interface ClassListListner {
    public void getClassListForMessage(List<MessageListResponseModel> apiResponseDataModel);
}
