package com.norvivik.doyao.i.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.norvivik.doyao.common.util.AESCipherUtil;

import java.security.MessageDigest;

public class Passwords {

    /**
     * What every password becomes before it is sent: the lowercase hex MD5 of its UTF-8 bytes.
     * The same input always gives the same output, so a saved plain password logs in again.
     */
    public static String password(String plain) {
        try {
            return AESCipherUtil.toHex(MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"))).toLowerCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The checked box shows the password as plain text, the unchecked one hides it.
     */
    public static void bindPasswordVisible(CheckBox checkBox, final EditText passwordEdit) {
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                passwordEdit.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.length());
            }
        };
        checkBox.setOnCheckedChangeListener(listener);
        listener.onCheckedChanged(checkBox, checkBox.isChecked());
    }
}
