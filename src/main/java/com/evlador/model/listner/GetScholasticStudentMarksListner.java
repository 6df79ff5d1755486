/*
 * Callback with one method, setScholasticStudentMarks, that receives a list of
 * GetScholasticStudentMarks objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetScholasticStudentMarks.GetScholasticStudentMarks;

import java.util.List;

public interface GetScholasticStudentMarksListner {
    public void setScholasticStudentMarks(List<GetScholasticStudentMarks> apiResponseDataModel);
}
