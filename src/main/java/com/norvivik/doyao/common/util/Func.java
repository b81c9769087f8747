package com.norvivik.doyao.common.util;

/**
 * 函数接口.
 */
public final class Func {
    private Func() {
    }

    /**
     * 把 F 转换为 T.
     */
    public interface Transformer<F, T> {
        T transform(F from);
    }
}
