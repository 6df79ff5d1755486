/*
 * Callback with one method, setDistinctOptionalSubject, that receives a list of
 * GetDistinctOptionalSubjects objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetDistinctOptionalSubjects.GetDistinctOptionalSubjects;

import java.util.List;

public interface GetDistinctOptionalSubjectListner {
    public void setDistinctOptionalSubject(List<GetDistinctOptionalSubjects> apiResponseDataModel);
}
