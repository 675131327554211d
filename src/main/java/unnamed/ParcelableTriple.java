/*
 * Parcelable value holding an int `type` and two nested Parcelables, written as a headered object
 * with fields 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelCreator(11);
    public final int type;
    public final Parcelable payload;
    public final Parcelable extra;

    public ParcelableTriple(int type, Parcelable payload, Parcelable extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader, so those two calls must
        // bracket every field write.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is written as a header with size 4 followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
