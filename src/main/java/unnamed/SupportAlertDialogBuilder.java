/*
 * Every setter but setTitleStyleBold hands its arguments unchanged to the wrapped dialog builder
 * and returns this object, so callers chain settings in one expression and end with create or
 * show. The dialog is built only at that last call, from whatever settings exist then, so a
 * setting added afterwards affects only a later create. The constructor pairs the given context
 * with the common compat alert theme, which therefore styles every dialog made here. The
 * title-bold flag is the one setting kept on this object rather than in the wrapped builder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.app.AlertDialogBuilder;
import com.norvivik.doyao.common.app.SimpleDialogBuilder;

/**
 * AlertDialogBuilder backed by the support library's AlertDialog.Builder.
 */
public class SupportAlertDialogBuilder implements AlertDialogBuilder {

    /**
     * Holds every forwarded setting until create or show builds the dialog.
     */
    private final AlertDialog.Builder builder;
    /**
     * Set to true by the constructor and changed only by setTitleStyleBold.
     */
    private boolean titleStyleBold;

    /**
     * Create a builder for an alert dialog with the specified style.
     */
    public SupportAlertDialogBuilder(Context context) {
        this.titleStyleBold = true;
        // The theme resource is fixed here, so callers cannot pick a different style through this
        // class.
        this.builder = new AlertDialog.Builder(context,R.style.common__CompatAlertDialogTheme);
    }

    @Override
    public AlertDialogBuilder setTitle(int resId) {
        this.builder.setTitle(resId);
        return this;
    }

    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        this.builder.setTitle(title);
        return this;
    }

    /**
     * Returns the narrower SimpleDialogBuilder type, so a chain continuing after this call sees
     * only that interface's methods.
     */
    @Override
    public SimpleDialogBuilder setTitleStyleBold(boolean titleStyleBold) {
        this.titleStyleBold = titleStyleBold;
        return this;
    }

    /**
     * The view fills the dialog's content area; the builder keeps only the last view set.
     */
    @Override
    public AlertDialogBuilder setView(View view) {
        this.builder.setView(view);
        return this;
    }

    @Override
    public AlertDialogBuilder setCustomTitle(View customTitleView) {
        this.builder.setCustomTitle(customTitleView);
        return this;
    }

    /**
     * Resource and text forms store the same message; a later call replaces an earlier one.
     */
    @Override
    public AlertDialogBuilder setMessage(int resId) {
        this.builder.setMessage(resId);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(CharSequence message) {
        this.builder.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setIcon(int resId) {
        this.builder.setIcon(resId);
        return this;
    }

    @Override
    public AlertDialogBuilder setIcon(Drawable icon) {
        this.builder.setIcon(icon);
        return this;
    }


    /**
     * Each button setter stores text and listener together; clicking the button runs the listener
     * and then closes the dialog.
     */
    @Override
    public AlertDialogBuilder setPositiveButton(int textId, final OnClickListener listener) {
        this.builder.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(CharSequence text, final OnClickListener listener) {
        this.builder.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(int textId, final OnClickListener listener) {
        this.builder.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(CharSequence text, final OnClickListener listener) {
        this.builder.setNegativeButton(text, listener);
        return this;
    }


    @Override
    public AlertDialogBuilder setNeutralButton(int textId, final OnClickListener listener) {
        this.builder.setNeutralButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNeutralButton(CharSequence text, final OnClickListener listener) {
        this.builder.setNeutralButton(text, listener);
        return this;
    }

    /**
     * With false, the back key no longer cancels the dialog.
     */
    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Runs when the dialog is cancelled, not when a button dismisses it.
     */
    @Override
    public AlertDialogBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.builder.setOnCancelListener(onCancelListener);
        return this;
    }

    @Override
    public AlertDialogBuilder setOnKeyListener(OnKeyListener onKeyListener) {
        this.builder.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * itemsId names an array resource; the listener gets the tapped index as which, and the dialog
     * closes after the tap.
     */
    @Override
    public AlertDialogBuilder setItems(int itemsId, final OnClickListener listener) {
        this.builder.setItems(itemsId, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setItems(CharSequence[] items, final OnClickListener listener) {
        this.builder.setItems(items, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setAdapter(final ListAdapter adapter, final OnClickListener listener) {
        this.builder.setAdapter(adapter, listener);
        return this;
    }

    /**
     * labelColumn names the cursor column whose text each row shows.
     */
    @Override
    public AlertDialogBuilder setCursor(final Cursor cursor, final OnClickListener listener,
                                        String labelColumn) {
        this.builder.setCursor(cursor, listener, labelColumn);
        return this;
    }

    /**
     * checkedItems gives each row's starting state by index; null starts every row unchecked.
     */
    @Override
    public AlertDialogBuilder setMultiChoiceItems(int itemsId, boolean[] checkedItems,
                                                  final OnMultiChoiceClickListener listener) {
        this.builder.setMultiChoiceItems(itemsId, checkedItems, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                                  final OnMultiChoiceClickListener listener) {
        this.builder.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    /**
     * isCheckedColumn names the cursor column holding each row's checked state, read as an integer
     * where 1 means checked.
     */
    @Override
    public AlertDialogBuilder setMultiChoiceItems(Cursor cursor, String isCheckedColumn,
                                                  String labelColumn,
                                                  final OnMultiChoiceClickListener listener) {
        this.builder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
        return this;
    }

    /**
     * checkedItem is the index selected at start, with -1 meaning none; unlike plain items, a tap
     * here does not close the dialog.
     */
    @Override
    public AlertDialogBuilder setSingleChoiceItems(int itemsId, int checkedItem,
                                                   final OnClickListener listener) {
        this.builder.setSingleChoiceItems(itemsId, checkedItem, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setSingleChoiceItems(Cursor cursor, int checkedItem,
                                                   String labelColumn,
                                                   final OnClickListener listener) {
        this.builder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                                   final OnClickListener listener) {
        this.builder.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
                                                   final OnClickListener listener) {
        this.builder.setSingleChoiceItems(adapter, checkedItem, listener);
        return this;
    }

    /**
     * This listener gets selection changes in the dialog's list, not clicks.
     */
    @Override
    public AlertDialogBuilder setOnItemSelectedListener(final AdapterView.OnItemSelectedListener listener) {
        this.builder.setOnItemSelectedListener(listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setInverseBackgroundForced(boolean useInverseBackground) {
        this.builder.setInverseBackgroundForced(useInverseBackground);
        return this;
    }

    /**
     * Each call builds a new dialog from the current settings without showing it.
     */
    @Override
    public Dialog create() {
        return this.builder.create();
    }

    /**
     * Builds a dialog as create does and shows it at once, returning that dialog.
     */
    @Override
    public Dialog show() {
        return this.builder.show();
    }

}
