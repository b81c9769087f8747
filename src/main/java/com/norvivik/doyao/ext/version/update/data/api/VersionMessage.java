/*
 * Holds the server's upgrade-check reply as Gson maps it. Each field is bound to the JSON key of
 * the same name, and the boxed Boolean and Integer types stay null when a key is absent.
 */
package com.norvivik.doyao.ext.version.update.data.api;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 检测是否需要升级的实体类
 *
 */
public class VersionMessage {
    @SerializedName("hasNewVersion")
    public Boolean hasNewVersion;
    @SerializedName("hasForced")
    public Boolean hasForced;
    @SerializedName("updateUrl")
    public String updateUrl;
    @SerializedName("patchUrl")
    public String patchUrl;
    @SerializedName("versionNum")
    public Integer versionNum;
    @SerializedName("apkVersionNum")
    public String apkVersionNum;
}
