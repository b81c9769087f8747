/*
 * Extends the simple builder with the rest of the platform alert builder's setters: custom views,
 * icons, a neutral button, list content and listeners. Each setter declared here returns
 * AlertDialogBuilder, so a chain keeps access to these methods. The inherited setters still return
 * SimpleDialogBuilder, so a chain that calls setTitle or setMessage first cannot reach these
 * setters without a cast; call these first or keep the builder in a variable.
 */
package com.norvivik.doyao.common.app;

import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 提示对话框构造器. 接口同 {@link android.app.AlertDialog.Builder}.
 */
public interface AlertDialogBuilder extends SimpleDialogBuilder {
    AlertDialogBuilder setView(View view);

    AlertDialogBuilder setCustomTitle(View customTitleView);

    AlertDialogBuilder setIcon(int resId);

    AlertDialogBuilder setIcon(Drawable icon);

    AlertDialogBuilder setNeutralButton(int textId, OnClickListener listener);

    AlertDialogBuilder setNeutralButton(CharSequence text, OnClickListener listener);

    AlertDialogBuilder setOnCancelListener(OnCancelListener onCancelListener);

    AlertDialogBuilder setOnKeyListener(OnKeyListener onKeyListener);

    /**
     * List content comes in four forms: a resource id, a CharSequence array, a ListAdapter, or a
     * Cursor read through labelColumn, each with one click listener.
     */
    AlertDialogBuilder setItems(int itemsId, OnClickListener listener);

    AlertDialogBuilder setItems(CharSequence[] items, OnClickListener listener);

    AlertDialogBuilder setAdapter(ListAdapter adapter, OnClickListener listener);

    AlertDialogBuilder setCursor(Cursor cursor, OnClickListener listener, String labelColumn);

    /**
     * The multi-choice overloads take the checked state as a boolean array or, for a cursor, from
     * isCheckedColumn.
     */
    AlertDialogBuilder setMultiChoiceItems(int itemsId, boolean[] checkedItems, OnMultiChoiceClickListener listener);

    AlertDialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener);

    AlertDialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, OnMultiChoiceClickListener listener);

    AlertDialogBuilder setSingleChoiceItems(int itemsId, int checkedItem, OnClickListener listener);

    AlertDialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, OnClickListener listener);

    AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener);

    AlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, OnClickListener listener);

    AlertDialogBuilder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener);

    AlertDialogBuilder setInverseBackgroundForced(boolean useInverseBackground);
}
