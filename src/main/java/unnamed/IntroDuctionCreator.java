/*
 * Parcelable creator that rebuilds an IntroDuction through its Parcel constructor and makes arrays
 * of the given size whose slots are null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.norvivik.discount.interlinkage.model.IntroDuction;

public class IntroDuctionCreator implements Parcelable.Creator<IntroDuction> {
    @Override
    public IntroDuction createFromParcel(Parcel in) {
        return new IntroDuction(in);
    }

    @Override
    public IntroDuction[] newArray(int size) {
        return new IntroDuction[size];
    }
}
