/*
 * Carries one video's playback details as a Parcelable. The fields are written one by one and
 * rebuilt by VideoDataCreator in the same order.
 */
package app.video

import android.os.Parcel
import android.os.Parcelable

data class VideoData(val cno:String, val title:String, val detail:String, val playbackUrl:String,
                     val lessonIdx : String = "", val lno:String = "", var continueTime : Long = 0,
                     val isFree:Boolean = false, val playerType : String = "") : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = out.run{
        writeString(cno)
        writeString(title)
        writeString(detail)
        writeString(playbackUrl)
        writeString(lessonIdx)
        writeString(lno)
        writeLong(continueTime)
        // isFree is sent as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if(isFree) 1 else 0)
        writeString(playerType)
    }
    override fun describeContents() = 0

    fun isNcgVideo() : Boolean = playbackUrl.contains(NCG_VIDEO)


    companion object {

        const val EXTRA_VIDEO_INFO = "video_info"
        const val USER_ID = "userid"
        const val LOGIN_TOKEN = "login_token"
        const val NCG_VIDEO = ".ncg"
        const val ACTION_OBVELIO_VIDEO = "com.telbemex.video"

        // JvmField makes CREATOR a plain static field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR: Parcelable.Creator<VideoData> = VideoDataCreator()
    }

    class VideoDataCreator : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
                // The reads must follow writeToParcel's order exactly: six strings, a long, an
                // int, then a string.
                return VideoData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readString())
        }
        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }
}
