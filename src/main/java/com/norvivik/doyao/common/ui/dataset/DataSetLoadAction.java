package com.norvivik.doyao.common.ui.dataset;

/**
 * 数据集加载动作.
 */
public enum DataSetLoadAction {
    /** 首次加载第一页 */
    LOAD,
    /** 重新加载第一页 (下拉刷新) */
    RELOAD,
    /** 加载下一页 */
    LOAD_MORE
}
