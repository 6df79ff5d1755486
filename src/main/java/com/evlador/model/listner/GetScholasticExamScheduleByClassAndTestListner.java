/*
 * Callback with one method, setScholasticExamSchedule, that receives a list of
 * GetScholasticExamScheduleByClassAndTest objects from its own nested package.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetScholasticExamScheduleByClassAndTest.GetScholasticExamScheduleByClassAndTest;

import java.util.List;

public interface GetScholasticExamScheduleByClassAndTestListner {
    public void setScholasticExamSchedule (List<GetScholasticExamScheduleByClassAndTest> apiResponseDataModel);
}
