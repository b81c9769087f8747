/*
 * Receives the stages of loading a DataSet of E (loading, result, error), each tagged with its
 * DataSetLoadAction, plus a reset.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivik.doyao.common.data.DataSet;

public interface DataSetUiController<E> {

    void showLoading(DataSetLoadAction action);

    void showLoadResult(DataSetLoadAction action, @NonNull DataSet<E> result);

    /**
     * error may be null, so implementations must cope with a failure that carries no exception.
     */
    void showLoadError(DataSetLoadAction action, @Nullable Exception error);

    /** Reset to initial state */
    void reset();
}
