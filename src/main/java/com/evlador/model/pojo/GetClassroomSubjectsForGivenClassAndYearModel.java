/*
 * Read-only subject entry: id, name and optional flag.
 */
package com.evlador.model.pojo;

public class GetClassroomSubjectsForGivenClassAndYearModel {

    private int subjectId;
    private String subjectName;
    /**
     * A String, not a boolean, and its accepted values aren't checked here.
     */
    private String isOptionalSubject;

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getIsOptionalSubject() {
        return isOptionalSubject;
    }
}
