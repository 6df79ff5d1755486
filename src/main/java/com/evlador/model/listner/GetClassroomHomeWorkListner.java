/*
 * Callback whose single method, setClassroomHomeWorkListner, takes a list of
 * GetAssignHomeWorkModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetAssignHomeWorkModel.GetAssignHomeWorkModel;

import java.util.List;

public interface GetClassroomHomeWorkListner {
    public void setClassroomHomeWorkListner(List<GetAssignHomeWorkModel>apiResponseDataModel);
}
