/*
 * One subject's marks for a student: subject id and name can only be set, while max marks, marks
 * scored, grade, grade point and audit fields can be read and written, all stored as given.
 */
package com.evlador.model.pojo;

public class ResponceStudentMarksDataModel {

    private int subjectId;
    private String subjectName;
    private int maxMarks;
    /**
     * An int, so fractional marks cannot be held; nothing checks that it stays between 0 and
     * maxMarks.
     */
    private int marksScored;
    private String grade;
    /**
     * gradePoint is a String, not a number, and is not derived from the marks here.
     */
    private String gradePoint;
    private long createdTs;
    private long updatedTs;
    private int updatedBy;

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(int maxMarks) {
        this.maxMarks = maxMarks;
    }

    public int getMarksScored() {
        return marksScored;
    }

    public void setMarksScored(int marksScored) {
        this.marksScored = marksScored;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradePoint() {
        return gradePoint;
    }

    public void setGradePoint(String gradePoint) {
        this.gradePoint = gradePoint;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public long getUpdatedTs() {
        return updatedTs;
    }

    public void setUpdatedTs(long updatedTs) {
        this.updatedTs = updatedTs;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }
}
