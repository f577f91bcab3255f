/*
 * Holds one word record as thirteen string fields, which Gson fills from JSON (the interpret
 * fields come from snake_case keys), and lets Android pass it between components as a Parcelable.
 * A Parcel is read by position, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. WordData depends on this when it nests Word records inside its
 * own parcel.
 */
package com.obvelio.tortator.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class Word(
        var lno : String = "",
        var word : String = "",
        @SerializedName("word_interpret")
        var wordInterpret : String = "",
        var pronounce : String = "",
        var example1 : String = "",
        @SerializedName("example1_interpret")
        var example1Interpret : String = "",
        var example2 : String = "",
        @SerializedName("example2_interpret")
        var example2Interpret : String = "",
        var example3 : String = "",
        @SerializedName("example3_interpret")
        var example3Interpret : String = "",
        var rmin : String = "",
        var rsec : String = "",
        var movlink : String = ""
) : Parcelable {

    /**
     * Writes the fields in declaration order, which is the order the constructor call in
     * createFromParcel reads them back. Adding or reordering a field means changing both methods
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lno)
        parcel.writeString(word)
        parcel.writeString(wordInterpret)
        parcel.writeString(pronounce)
        parcel.writeString(example1)
        parcel.writeString(example1Interpret)
        parcel.writeString(example2)
        parcel.writeString(example2Interpret)
        parcel.writeString(example3)
        parcel.writeString(example3Interpret)
        parcel.writeString(rmin)
        parcel.writeString(rsec)
        parcel.writeString(movlink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Word> {
        /**
         * Each readString result is forced non-null with !!, so a parcel that holds a null string
         * at any of these thirteen positions throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Word {
            return Word(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Word?> {
            return arrayOfNulls(size)
        }
    }


}
