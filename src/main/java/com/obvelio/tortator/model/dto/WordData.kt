/*
 * Groups a few scalar fields with an optional list of Word items, filled by Gson from JSON and
 * passed between Android components as a Parcelable. The scalars are written and read in a fixed
 * order. The list follows as a presence marker, a size and then each Word's own parcel form, so
 * this format depends on Word's field order.
 */
package com.obvelio.tortator.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class WordData(
        @SerializedName("lesson_idx")
        var lessonIdx : String = "",
        var setdate   : String = "",
        var repeat : Int = 0,
        var state   : String =  "",
        var continueTime : Long = 0,
        var continueLno  : String = "",
        var currentRepeat  : Int = 0,
        var word  : ArrayList<Word>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lessonIdx)
        parcel.writeString(setdate)
        parcel.writeInt(repeat)
        parcel.writeString(state)
        parcel.writeLong(continueTime)
        parcel.writeString(continueLno)
        parcel.writeInt(currentRepeat)
        // The list is stored inline as a 1 marker, the size, then each Word's strings back to
        // back. For example, two words write 1, 2 and then 26 strings. A null list writes only 0,
        // while an empty list writes 1 then 0, so null and empty stay distinct after a round trip.
        if(word != null){
            parcel.writeInt(1)
            parcel.writeInt(word!!.size)
            for(d in word!!){
                d.writeToParcel(parcel,flags)
            }
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordData> {
        override fun createFromParcel(parcel: Parcel): WordData {
            return WordData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    // a 0 marker means no list, otherwise the size followed by the items
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Word>(size)
                        var index = 0
                        // Reads back exactly as many Word records as writeToParcel wrote, each
                        // taking its thirteen strings in turn.
                        while (index != size) {
                            list.add(Word.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    })
        }

        override fun newArray(size: Int): Array<WordData?> {
            return arrayOfNulls(size)
        }
    }
}
