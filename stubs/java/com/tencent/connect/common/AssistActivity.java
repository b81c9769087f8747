// Stand-in for the QQ open SDK (client app absent): holds the "a share was sent and awaits QQ's answer" flag.
package com.tencent.connect.common;

public final class AssistActivity {
    public static boolean hackShareSend;

    private AssistActivity() {
    }
}
