/*
 * Parcelable creator that rebuilds a BusinessLinkCardPageObject through its Parcel constructor,
 * and makes typed arrays of the requested size whose elements start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.BusinessLinkCardPageObject;

public  class BusinessLinkCardCreator implements Parcelable.Creator<BusinessLinkCardPageObject> {
    @Override
    public BusinessLinkCardPageObject createFromParcel(Parcel source) {
        return new BusinessLinkCardPageObject(source);
    }

    @Override
    public BusinessLinkCardPageObject[] newArray(int size) {
        return new BusinessLinkCardPageObject[size];
    }
}
