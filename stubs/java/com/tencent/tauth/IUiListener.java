// Stand-in for the QQ open SDK (client app absent): receives the result of a QQ / QZone share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
