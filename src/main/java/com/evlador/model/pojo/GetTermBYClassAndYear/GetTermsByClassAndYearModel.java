/*
 * Read-only term id and name, defaulting to 0 and null.
 */
package com.evlador.model.pojo.GetTermBYClassAndYear;

public class GetTermsByClassAndYearModel {

    private int termId;
    private String termName;

    public int getTermId() {
        return termId;
    }

    public String getTermName() {
        return termName;
    }
}
