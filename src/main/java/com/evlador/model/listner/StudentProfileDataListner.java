/*
 * Callback with one method, setStudentProfileData, that receives a list of
 * StudentProfilesDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StudentProfilesDataModel;

import java.util.List;

public interface StudentProfileDataListner {
    public void setStudentProfileData(List<StudentProfilesDataModel>apiResponseDataModel);
}
