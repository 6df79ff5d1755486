/*
 * Read-only pair of a course id and name; unset, they read 0 and null.
 */
package com.evlador.model.pojo;

public class CourseDataModel {

    private int courseId;
    private String courseName;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
