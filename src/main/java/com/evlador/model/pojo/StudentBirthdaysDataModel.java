/*
 * Read-only birthday entry: student names, birth date, course, classroom and profile image URL,
 * each a String that reads null if absent.
 */
package com.evlador.model.pojo;

public class StudentBirthdaysDataModel {

    private String firstName;
    private String lastName;
    /**
     * Kept as a String; nothing here parses it to a date.
     */
    private String dateOfBirth;
    private String courseName;
    private String classroomName;
    private String profileImageURL;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }
}
