/*
 * Maps province, city and district names to a non-null array of exactly two integer codes.
 */
package com.norvivik.doyao.skeleton.db;

import android.support.annotation.NonNull;
import android.support.annotation.Size;

public interface CityFacade {
    @NonNull
    @Size(2)
    int[] cityCode(String province,String city,String district);
}
