/*
 * Read-only student profile id with its roll number, which is text, not a number.
 */
package com.evlador.model.pojo;

public class StudentEntryDataModel {

    private int studentProfileId;
    private String rollNbr;

    public int getStudentProfileId() {
        return studentProfileId;
    }

    public String getRollNbr() {
        return rollNbr;
    }
}
