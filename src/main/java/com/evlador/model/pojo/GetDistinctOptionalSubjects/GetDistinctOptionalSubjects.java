/*
 * Read-only subject id and name pair; unset fields read 0 and null.
 */
package com.evlador.model.pojo.GetDistinctOptionalSubjects;

public class GetDistinctOptionalSubjects {

    private int subjectId;
    private String subjectName;

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
