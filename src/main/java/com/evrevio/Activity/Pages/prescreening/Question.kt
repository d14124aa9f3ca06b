/*
 * Holds one prescreening question: its text, type, rejection text, position, and an answer and
 * correctness flag of any type. It is Parcelable, so it can be put into Intents or Bundles.
 */
package com.evrevio.Activity.Pages.prescreening

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val answer: Any,
    val is_correct: Any,
    val question: String,
    val question_type: String,
    val rejection: String,
    val position: Int
):Parcelable {
    /**
     * Reads the values in the same order writeToParcel writes them, so changing either order
     * breaks decoding; the !! asserts that no null comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Any::class.java.classLoader)!!,
        parcel.readValue(Any::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue only handles types that Parcel knows, such as strings, numbers, lists, maps
        // and Parcelables; an answer of any other type makes it throw.
        parcel.writeValue(answer)
        parcel.writeValue(is_correct)
        parcel.writeString(question)
        parcel.writeString(question_type)
        parcel.writeString(rejection)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
