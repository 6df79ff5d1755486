package com.evlador.model.pojo;

/**
 * A colleague in the staff chat list: the same fields as a parent in a class's chat list.
 */
public class StaffListResponseModl extends ParentListChatResponseModel {
}
