/*
 * Single-method callback that AnimUtils calls when a listened animation ends.
 */
package com.MiveNia.BubbleSpinner;

public interface ICallBack {

    public void onComplete(Object object);

}
