/*
 * Callback whose single method receives a list of TImetable_97 objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.TImetable_97;

import java.util.List;

public interface TimeTableListner {
    public void setTimeTableList(List<TImetable_97> apiResponseDataModel);
}
