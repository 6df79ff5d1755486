/*
 * Callback with one method, setMyNotification, that receives a list of MyNotificationsDataModel
 * objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.MyNotificationsDataModel;

import java.util.List;

public interface MyNotificationResponseListner {
    public void setMyNotification(List<MyNotificationsDataModel> apiResponseDataModel);
}
