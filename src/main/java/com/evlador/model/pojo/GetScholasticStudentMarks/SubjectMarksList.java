/*
 * Mutable record of one subject's result in a test: subject, marks, grade and pass or fail status,
 * audit ids and timestamps, the test, a display subject and an option subject id. Every field has
 * a plain getter and setter that store and return the value as given, with no validation and no
 * rule tying one field to another.
 */
package com.evlador.model.pojo.GetScholasticStudentMarks;

public class SubjectMarksList {

    private int subjectId;
    private String subjectName;
    /**
     * maxMarks is an int while marksScored is a String, so comparing them needs a parse this class
     * does not do; for example "45" against 50 must be converted by the caller first.
     */
    private int maxMarks;
    private String marksScored;
    private String grade;
    /**
     * Pass or fail status is stored as text and is not computed from the marks here.
     */
    private String passFailStatus;
    private long createdTs;
    private long updatedTs;
    private int createdBy;
    private int updatedBy;
    private int testId;
    private String testName;
    /**
     * The display pair is kept apart from subjectId and subjectName and is not kept in step with
     * them.
     */
    private int displaySubjectId;
    private String displaySubjectName;
    /**
     * An int, so an absent option subject id reads 0.
     */
    private int optionSubjectId;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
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

    public String getMarksScored() {
        return marksScored;
    }

    public void setMarksScored(String marksScored) {
        this.marksScored = marksScored;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPassFailStatus() {
        return passFailStatus;
    }

    public void setPassFailStatus(String passFailStatus) {
        this.passFailStatus = passFailStatus;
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

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getDisplaySubjectId() {
        return displaySubjectId;
    }

    public void setDisplaySubjectId(int displaySubjectId) {
        this.displaySubjectId = displaySubjectId;
    }

    public String getDisplaySubjectName() {
        return displaySubjectName;
    }

    public void setDisplaySubjectName(String displaySubjectName) {
        this.displaySubjectName = displaySubjectName;
    }

    public int getOptionSubjectId() {
        return optionSubjectId;
    }

    public void setOptionSubjectId(int optionSubjectId) {
        this.optionSubjectId = optionSubjectId;
    }
}
