/*
 * Read-only exam setup id and exam name; an unset id reads 0, a missing name null.
 */
package com.evlador.model.pojo.GetScholasticExamsByClassAndTerm;

public class GetScholasticExamsByClassAndTerm {

    private int scholasticExamSetupId;
    private String examinationName;

    public int getScholasticExamSetupId() {
        return scholasticExamSetupId;
    }

    public String getExaminationName() {
        return examinationName;
    }
}
