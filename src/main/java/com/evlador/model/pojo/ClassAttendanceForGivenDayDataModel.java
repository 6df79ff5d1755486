package com.evlador.model.pojo;

/**
 * One student's row of a classroom's attendance day: the attendance fields of AttendanceEntryModel
 * with the student's names and roll number.
 */
public class ClassAttendanceForGivenDayDataModel extends AttendanceEntryModel {

    private String firstName;
    private String middleName;
    private String lastName;
    private String rollNbr;

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRollNbr() {
        return rollNbr;
    }
}
