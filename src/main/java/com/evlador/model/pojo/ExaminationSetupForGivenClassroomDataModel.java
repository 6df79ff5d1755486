/*
 * Read-only examination id and name; an unset id reads 0.
 */
package com.evlador.model.pojo;

public class ExaminationSetupForGivenClassroomDataModel {

    private int examinationId;
    private String examinationName;

    public int getExaminationId() {
        return examinationId;
    }

    public String getExaminationName() {
        return examinationName;
    }
}
