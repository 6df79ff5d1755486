/*
 * Callback whose single method receives a list of FeeCollectionDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.FeeCollectionDataModel;

import java.util.List;

public interface FeeCollectionDataListner {
    public void setFeeCollection(List<FeeCollectionDataModel> apiResponseDataModel);
}
