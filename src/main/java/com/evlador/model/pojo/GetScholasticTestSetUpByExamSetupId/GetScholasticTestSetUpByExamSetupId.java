/*
 * Read-only test setup id and test name; the id reads 0 if never filled.
 */
package com.evlador.model.pojo.GetScholasticTestSetUpByExamSetupId;

public class GetScholasticTestSetUpByExamSetupId {

    private int scholasticTestSetupId;
    private String testName;

    public int getScholasticTestSetupId() {
        return scholasticTestSetupId;
    }

    public String getTestName() {
        return testName;
    }
}
