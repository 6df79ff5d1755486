/*
 * Holds one payment amount as a double; decimal values may round.
 */
package com.evlador.model.pojo;

public class FeeCollectionDataModel {

    private double paymentAmount;

    public double getPaymentAmount() {
        return paymentAmount;
    }
}
