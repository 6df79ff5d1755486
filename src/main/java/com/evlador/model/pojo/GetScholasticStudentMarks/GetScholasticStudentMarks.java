/*
 * Plain data holder for one student's marks in one scholastic test. It carries identifying fields
 * for the student, test, course and classroom, plus a list of per-subject mark entries. Fields are
 * read and written only through getters and setters, with no validation or derived values.
 */
package com.evlador.model.pojo.GetScholasticStudentMarks;

import java.util.ArrayList;
import java.util.List;

public class GetScholasticStudentMarks {

    /**
     * Int ids stay 0 until a setter runs, so 0 is what a reader sees for an id never filled in.
     */
    private int studentProfileId;
    private String rollNbr;
    private String studentName;
    private int scholasticTestSetupId;
    private String testName;
    private String courseName;
    private String classroomName;
    /**
     * Starts as an empty list, so a fresh object's getter returns a usable list. The setter
     * replaces it with the caller's own list reference. The getter hands out that same list, so a
     * caller's edits change this object.
     */
    private List<SubjectMarksList> subjectMarksList = new ArrayList<>();

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(int studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public String getRollNbr() {
        return rollNbr;
    }

    public void setRollNbr(String rollNbr) {
        this.rollNbr = rollNbr;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getScholasticTestSetupId() {
        return scholasticTestSetupId;
    }

    public void setScholasticTestSetupId(int scholasticTestSetupId) {
        this.scholasticTestSetupId = scholasticTestSetupId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public List<SubjectMarksList> getSubjectMarksList() {
        return subjectMarksList;
    }

    public void setSubjectMarksList(List<SubjectMarksList> subjectMarksList) {
        this.subjectMarksList = subjectMarksList;
    }
}
