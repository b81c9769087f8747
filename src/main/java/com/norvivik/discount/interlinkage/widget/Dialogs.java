/*
 * Builds and shows a two-button dialog asking whether to switch from the selected city to the
 * located one. Cancel uses DialogCancelClickListener, and switch hands onSwitch to
 * RunnableClickListener.
 */
package com.norvivik.discount.interlinkage.widget;

import android.app.Dialog;
import android.content.Context;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.util.Texts;

import unnamed.DialogCancelClickListener;
import unnamed.RunnableClickListener;

public class Dialogs {

    public static Dialog showSwitchCityDialog(Context context, String currentCity, String locatedCity, Runnable onSwitch) {


        // Both city names pass through Texts.str before they are formatted into the message, and
        // the shown dialog is returned.
        return CommonDialogs
                .simpleDialogBuilder(context)
                .setTitle("是否切换城市")
                .setMessage(String.format("当前选择的城市是%s，您所在的城市是%s，是否切换到您所在的城市", Texts.str(currentCity), Texts.str(locatedCity)))
                .setNegativeButton("取消", new DialogCancelClickListener())
                .setPositiveButton("切换", new RunnableClickListener(onSwitch))
                .show();
    }
}
