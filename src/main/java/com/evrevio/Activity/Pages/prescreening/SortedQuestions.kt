/*
 * Flattened form of a prescreening question: the question text and type, four answer slots each
 * paired with a correctness string, a rejection text and a mutable position. It is Parcelable, so
 * instances can be passed between components in Intents or Bundles.
 */
package com.evrevio.Activity.Pages.prescreening

import android.os.Parcel
import android.os.Parcelable

data class SortedQuestions(
    val ques: String,
    val ques_type: String,
    val answer1: String,
    val answer2: String,
    val answer3: String,
    val answer4: String,
    val answerCorrect1: String,
    val answerCorrect2: String,
    val answerCorrect3: String,
    val answerCorrect4: String,
    val reject: String,
    var position: Int
): Parcelable {
    /**
     * Reads twelve values in the exact order writeToParcel writes them: eleven strings, then the
     * Int. The !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readInt()
    )

    /**
     * The order here must match the Parcel constructor, so a new property has to be added at the
     * same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ques)
        parcel.writeString(ques_type)
        parcel.writeString(answer1)
        parcel.writeString(answer2)
        parcel.writeString(answer3)
        parcel.writeString(answer4)
        parcel.writeString(answerCorrect1)
        parcel.writeString(answerCorrect2)
        parcel.writeString(answerCorrect3)
        parcel.writeString(answerCorrect4)
        parcel.writeString(reject)
        // position is a var, so the value written is whatever it holds at the moment of
        // parcelling, not necessarily the value it was constructed with.
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SortedQuestions> {
        override fun createFromParcel(parcel: Parcel): SortedQuestions {
            return SortedQuestions(parcel)
        }

        override fun newArray(size: Int): Array<SortedQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
