/*
 * Read-only link from a user name to an employee profile id, which reads 0 when absent.
 */
package com.evlador.model.pojo.GetLoginProfileByUserName;

public class GetLoginProfileByUserName {

    private String userName;
    private int employeeProfileId;

    public String getUserName() {
        return userName;
    }

    public int getEmployeeProfileId() {
        return employeeProfileId;
    }
}
