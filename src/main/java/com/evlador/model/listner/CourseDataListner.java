/*
 * Callback whose one method receives a list of CourseDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.CourseDataModel;

import java.util.List;

public interface CourseDataListner {
    public void setCourseData(List<CourseDataModel>apidata);
}
