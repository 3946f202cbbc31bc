/*
 * Reads every phone entry from the device contacts and normalizes each number. It keeps the
 * numbers that PhoneNumberValidator accepts as mobile numbers and returns them as PhoneBinding
 * objects. The query reads contact data, so the caller must hold the READ_CONTACTS permission.
 */
package com.garvator.magicbean.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.garvator.magicbean.model.PhoneBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactsLoader {

    public static List<PhoneBinding> loadPhoneContacts(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor phones = cr
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PHONE_PROJECTION, null, null, null);
        List<PhoneBinding> list = new ArrayList<PhoneBinding>();
        // A null cursor yields an empty list rather than null.
        if(phones != null) {
            while (phones.moveToNext()) {
                String phoneNumber = phones.getString(PHONE_NUMBER_INDEX);
                String name = phones.getString(PHONE_NAME_INDEX);
                if (TextUtils.isEmpty(phoneNumber))
                    continue;
                PhoneBinding phoneBinding = new PhoneBinding();
                // Strips a leading +86 country code; a number that is only "+86" is left
                // unchanged.
                if(phoneNumber.indexOf("+86")==0 && phoneNumber.length()>3){
                    phoneNumber = phoneNumber.substring(3);
                }
                // For example, "+86 138-0000-0000" becomes "13800000000" before validation.
                String phone = phoneNumber.replaceAll(" ", "")
                        .replaceAll("-", "");// 去掉号码中的空格和横线
                if (PhoneNumberValidator.isMobileNumber(phone.trim())) {
                    // The normalized number goes into realName and the contact's display name into
                    // idCard.
                    phoneBinding.setRealName(phone);
                    phoneBinding.setIdCard(name);
                    list.add(phoneBinding);
                }
            }
            phones.close();
        }
        return list;
    }

    private static final String[] PHONE_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
            ContactsContract.CommonDataKinds.Photo.CONTACT_ID
    };
    /**
     * These indexes follow PHONE_PROJECTION's order, with the display name first and the number
     * second; reordering the projection means updating them.
     */
    private static final int PHONE_NAME_INDEX = 0;
    private static final int PHONE_NUMBER_INDEX = 1;
}
