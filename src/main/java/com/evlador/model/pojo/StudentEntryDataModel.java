package com.evlador.model.pojo;

public class StudentEntryDataModel {

    private String rollNbr;

    public String getRollNbr() {
        return rollNbr;
    }
}
