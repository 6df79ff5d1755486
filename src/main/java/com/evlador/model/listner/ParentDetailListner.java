/*
 * Callback whose single method receives a list of ParentDetailsDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.ParentDetailsDataModel;

import java.util.List;

public interface ParentDetailListner {
    public void setParentDetailData(List<ParentDetailsDataModel> apiResponseDataModel);
}
