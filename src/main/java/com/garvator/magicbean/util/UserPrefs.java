/*
 * Static helpers that read and write boolean and string values in the "userinfo" SharedPreferences
 * file. Each call opens the file from the application instance in multi-process mode. Writes use
 * commit, which writes to storage before returning. Every method is synchronized on the class, so
 * calls in one process run one at a time.
 */
package com.garvator.magicbean.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.garvator.magicbean.application.MyApplication;

public class UserPrefs {
       public static synchronized void saveBoolean(String key , boolean objetc)
       {
           
          // With MODE_MULTI_PROCESS, getSharedPreferences checks for changes made by another
          // process.
          SharedPreferences userSettings = MyApplication.getInstance().getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
          Editor editor = userSettings.edit();
           // 存入数据
          editor.putBoolean(key,objetc);
          //提交修改
          editor.commit();
       }
       
       public static synchronized void saveString(String key , String objetc)
       {
           
          SharedPreferences userSettings = MyApplication.getInstance().getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
          // Passing a null value to putString removes the key.
          Editor editor = userSettings.edit();
           // 存入数据
          editor.putString(key,objetc);
           //提交修改
           editor.commit();
       }
       
       
       
       public static synchronized boolean getBoolean2(String key , boolean defValue)
       {
            SharedPreferences userSettings = MyApplication.getInstance().getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
            // Returns defValue when the key is missing, and throws ClassCastException when the key
            // holds another type.
            boolean result = userSettings.getBoolean(key,defValue);
            return result;
       }

      public static synchronized String getString2(String key , String defValue)
       {
           SharedPreferences userSettings = MyApplication.getInstance().getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
            String result = userSettings.getString(key,defValue);
            return result;
       }

       

}
