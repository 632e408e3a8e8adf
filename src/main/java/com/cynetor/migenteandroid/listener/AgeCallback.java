/*
 * Callback that receives a date as separate year, month and day integers.
 */
package com.cynetor.migenteandroid.listener;

public interface AgeCallback {
    void setAge(int year, int month, int day);
}
