/*
 * Declares no fields or methods; an instance carries only its type.
 */
package com.evlador.model.pojo;

public class StudentMarksAddDataModel {
}
