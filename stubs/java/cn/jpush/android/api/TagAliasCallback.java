// Stand-in for the JPush SDK (a push service): hears the answer to setAlias / setTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
