/*
 * Parcelable creator for Share. It rebuilds a Share through its Parcel constructor and allocates
 * arrays when unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivik.discount.interlinkage.model.Share;

public class ShareCreator implements Parcelable.Creator<Share> {
    @Override
    public Share createFromParcel(Parcel in) {
        return new Share(in);
    }

    @Override
    public Share[] newArray(int size) {
        return new Share[size];
    }
}
