/*
 * Generic four-argument click callback; the implementer picks each argument's type.
 */
package com.cynetor.migenteandroid.listener;

public interface OnClickCallback<T,P,A,V> {
    void onClickCallBack(T id, P up, A other, V voteNumber);
}
