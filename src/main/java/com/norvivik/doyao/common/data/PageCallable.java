/*
 * Loads data one page at a time: the caller passes back the page it got last, and Simple turns
 * that into the next page number.
 */
package com.norvivik.doyao.common.data;

import android.support.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

/**
 * 分页加载资源. 在后台线程调用.
 */
public interface PageCallable<E> {
    /**
     * 加载下一页.
     *
     * @param current 当前页, 为 null 时加载第一页.
     */
    DataSet.Page<E> loadNext(@Nullable DataSet.Page<E> current) throws DataException;

    /**
     * 按页码加载, 页码从 start 开始; 一页不满 pageSize 条时认为没有下一页.
     */
    abstract class Simple<E> implements PageCallable<E> {
        protected final int start;
        protected final int pageSize;

        protected Simple(int start, int pageSize) {
            this.start = start;
            this.pageSize = pageSize;
        }

        @Override public DataSet.Page<E> loadNext(@Nullable DataSet.Page<E> current) throws DataException {
            // Example: with start 1, a null current loads page 1, and a current page 1 loads page
            // 2.
            int page = current != null ? current.number + 1 : start;
            Collection<E> resources = loadResources(page);
            if (resources == null) resources = Collections.emptyList();
            // With pageSize 20, 20 items give hasNext true and 13 give false; a null result counts
            // as empty. When the last page is exactly full, one more call returns an empty page,
            // and that page stops the loading.
            return new DataSet.Page<>(page, resources, resources.size() >= pageSize);
        }

        protected abstract Collection<E> loadResources(int page) throws DataException;
    }
}
