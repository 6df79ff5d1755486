/*
 * Callback whose single method receives a list of ClassRoomDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ClassRoomDataModel;

import java.util.List;

public interface ClassRoomDataLIstner {
    public void setClassRoomdata(List<ClassRoomDataModel> apiResponseDataModel);
}
