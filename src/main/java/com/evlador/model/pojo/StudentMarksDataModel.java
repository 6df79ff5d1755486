/*
 * A student's marks for one examination: profile id, name, exam id and name, and a list of
 * per-subject ResponceStudentMarksDataModel entries. Exam id and name can only be set, not read
 * back.
 */
package com.evlador.model.pojo;

import java.util.List;

public class StudentMarksDataModel {

    private int studentProfileId;
    private String studentName;
    private int examinationId;
    private String examinationName;
    private List<ResponceStudentMarksDataModel> subjectMarksList;

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setExaminationId(int examinationId) {
        this.examinationId = examinationId;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    /**
     * Returns the held list itself, not a copy, so changes to it show here; it is null until set.
     */
    public List<ResponceStudentMarksDataModel> getSubjectMarksList() {
        return subjectMarksList;
    }

    /**
     * Keeps the caller's list by reference without copying it.
     */
    public void setSubjectMarksList(List<ResponceStudentMarksDataModel> subjectMarksList) {
        this.subjectMarksList = subjectMarksList;
    }
}
