/*
 * Callback with one method that receives a list of GetClassRoomAndSubjectModel objects from its
 * nested package.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetClassRoomAndSubjectModel.GetClassRoomAndSubjectModel;

import java.util.List;

public interface GetClassRoomAndSubjectListner {
    public void setGetClassRoomAndSubject(List<GetClassRoomAndSubjectModel> apiResponseDataModel);
}
