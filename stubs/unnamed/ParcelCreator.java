// Stands in for Play services' merged Parcelable.Creator (the int picks the class; 11 is ParcelableTriple).
// Only writing is stood in: reading a triple back needs its payloads' own creators, which can't be had.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<ParcelableTriple> {
    public ParcelCreator(int kind) {
    }

    @Override
    public ParcelableTriple createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("reading a ParcelableTriple is not stood in");
    }

    @Override
    public ParcelableTriple[] newArray(int size) {
        return new ParcelableTriple[size];
    }
}
