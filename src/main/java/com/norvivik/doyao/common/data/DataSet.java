/*
 * Each loaded page produces a new DataSet built from the previous one. The earlier set's list is
 * copied, not shared, so the earlier set keeps its own contents.
 */
package com.norvivik.doyao.common.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 已加载的资源集合. 包含目前为止加载的全部资源及最后加载的一页.
 */
public class DataSet<E> {
    private final List<E> resources;
    private final Page<E> page;

    /**
     * @param previous 之前加载的集合, 为 null 时从头开始.
     * @param page     新加载的一页, 追加到之前的资源后面.
     */
    public DataSet(DataSet<E> previous, Page<E> page) {
        resources = previous != null ? new ArrayList<E>(previous.resources) : new ArrayList<E>();
        // Example: a previous set of 20 items plus a page of 10 gives 30; page.resources must not
        // be null.
        resources.addAll(page.resources);
        this.page = page;
    }

    public List<E> loadedResources() {
        return resources;
    }

    public Page<E> currentPage() {
        return page;
    }

    /**
     * 一页资源.
     */
    public static class Page<E> {
        public final int number;
        /**
         * Package-private so that DataSet can read it.
         */
        final Collection<E> resources;
        private final boolean hasNext;

        public Page(int number, Collection<E> resources, boolean hasNext) {
            this.number = number;
            this.resources = resources;
            this.hasNext = hasNext;
        }

        public boolean hasNext() {
            return hasNext;
        }
    }
}
