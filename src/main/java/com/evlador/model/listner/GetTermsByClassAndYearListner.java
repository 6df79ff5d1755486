/*
 * Callback whose single method, named after the interface, receives a list of
 * GetTermsByClassAndYearModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetTermBYClassAndYear.GetTermsByClassAndYearModel;

import java.util.List;

public interface GetTermsByClassAndYearListner {
    public void setGetTermsByClassAndYearListner(List<GetTermsByClassAndYearModel> apiResponseDataModel);
}
