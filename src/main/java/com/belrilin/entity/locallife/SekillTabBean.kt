/*
 * Holds one tab of a timed listing: a countdown in milliseconds plus display strings. It is
 * Parcelable so it can be passed between components. The parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.belrilin.entity.locallife

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

class SekillTabBean() : Parcelable {
    var distanceEndTimeStamp: Long? = 0//标签距离显示的毫秒数
    var showHourTime: String? = ""//显示的时间对应的时间点
    var showId: String? = ""//记录id
    var showTip:String? = "" //显示tip
    var showDistanceTip:String? = "" //倒计时的tip
    /**
     * Not written to the parcel, so a copy rebuilt from a parcel always starts unselected.
     */
    val isSelect: ObservableField<Boolean> = ObservableField(false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of writeLong so that a null timestamp survives the round
        // trip.
        parcel.writeValue(distanceEndTimeStamp)
        parcel.writeString(showHourTime)
        parcel.writeString(showId)
        parcel.writeString(showTip)
        parcel.writeString(showDistanceTip)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // as? Long turns a null or non-Long value into null instead of throwing.
        distanceEndTimeStamp = parcel.readValue(Long::class.java.classLoader) as? Long
        showHourTime = parcel.readString()
        showId = parcel.readString()
        showTip = parcel.readString()
        showDistanceTip = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<SekillTabBean> {
        override fun createFromParcel(parcel: Parcel): SekillTabBean {
            return SekillTabBean(parcel)
        }

        override fun newArray(size: Int): Array<SekillTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
