/*
 * Callback with one method, setTotalExpenseForSchoolByDates, that receives a list of
 * TotalExpenseForSchoolDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.TotalExpenseForSchoolDataModel;

import java.util.List;

public interface TotalExpenseForSchoolByDateslistner {
    public void setTotalExpenseForSchoolByDates(List<TotalExpenseForSchoolDataModel> apiResponseDataModel);
}
