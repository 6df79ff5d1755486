/*
 * Callback whose single method, named after the interface, receives a list of
 * GetScholasticExamsByClassAndTerm objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.GetScholasticExamsByClassAndTerm.GetScholasticExamsByClassAndTerm;

import java.util.List;

public interface GetScholasticExamsByClassAndTermListner {
    public void setGetScholasticExamsByClassAndTermListner(List<GetScholasticExamsByClassAndTerm> apiResponseDataModel);
}
