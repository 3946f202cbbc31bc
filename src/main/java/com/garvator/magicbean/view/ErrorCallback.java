/*
 * Declares a single hook that receives the Throwable from a failed operation.
 */
package com.garvator.magicbean.view;

interface ErrorCallback {

   public void onError(Throwable throwable);
}
