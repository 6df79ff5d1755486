/*
 * Callback whose one method, getstaffList, receives a list of StaffListResponseModl objects.
 */
package com.evlador.model.listner;

import com.evlador.model.pojo.StaffListResponseModl;

import java.util.List;

public interface StaffListner {
    public void  getstaffList(List<StaffListResponseModl> apiResponseDataModel);
}
