/*
 * Holds one attendance category name, read-only and null until filled.
 */
package com.evlador.model.pojo;

public class StudentAttendanceSetupDataModel {

    private String category;

    public String getCategory() {
        return category;
    }
}
