/*
 * Stores one saved remote as a row of the Room table ac_remote, and lets the same object be passed
 * between Android components as a Parcelable. Room assigns the id on insert when it is left at 0.
 * The Parcel constructor and writeToParcel must handle the eight fields in the same order, with
 * the same Int or String read/write calls, and CREATOR rebuilds instances from that stream.
 */
package com.fenrivio.airremote.acair.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ac_remote")
data class RemoteModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "brand")
    var brand: String? = null,

    @ColumnInfo(name = "color")
    var color: String? = null,

    @ColumnInfo(name = "dateCreated")
    var dateCreated: String? = null,

    @ColumnInfo(name = "icon")
    var icon: String? = null,

    @ColumnInfo(name = "nameDevice")
    var nameDevice: String? = null,

    @ColumnInfo(name = "positionData")
    var positionData: Int = 0,

    @ColumnInfo(name = "userData")
    var userData: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them: id, brand, color, dateCreated,
     * icon, nameDevice, positionData, userData. A mismatch would shift values into the wrong
     * fields or read an Int slot as a String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Nullable String fields are written as they are, because readString can return null on the
     * reading side. Any field added to the constructor needs a matching line here and in the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(brand)
        parcel.writeString(color)
        parcel.writeString(dateCreated)
        parcel.writeString(icon)
        parcel.writeString(nameDevice)
        parcel.writeInt(positionData)
        parcel.writeString(userData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteModel> {
        override fun createFromParcel(parcel: Parcel): RemoteModel {
            return RemoteModel(parcel)
        }

        override fun newArray(size: Int): Array<RemoteModel?> {
            return arrayOfNulls(size)
        }
    }
}
