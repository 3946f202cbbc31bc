/*
 * Checks whether the default camera can be opened by opening it and releasing it at once, which
 * leaves the device free for the caller. Any exception from open counts as unavailable.
 */
package com.garvator.magicbean.util;

import android.hardware.Camera;

public class CameraUtil {

    public static boolean isCameraAvailable(){
        boolean isAvailable = true;
        Camera camera = null;
        try{
            camera = Camera.open();
        }catch (Exception e){

            isAvailable = false;
        }
        if(isAvailable){
            if(camera != null){
                camera.release();
            }
        }

        return isAvailable;
    }
}
