/*
 * Callback with one method, setOtherIncomeExpenseForSchoolByDates, that receives a list of
 * IncomeExpenseForSchoolByDatesDataModel objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.IncomeExpenseForSchoolByDatesDataModel;

import java.util.List;

public interface OtherIncomeExpenseForSchoolByDatesListner {
    public void setOtherIncomeExpenseForSchoolByDates(List<IncomeExpenseForSchoolByDatesDataModel> apiResponseDataModel);
}
