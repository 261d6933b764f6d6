package com.fenrivio.airremote.acair.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//{"color":"#771A00","colorDefault":false,"id":1}
@Entity(tableName = "Color")
data class ColorModel(
    @JvmField
    @ColumnInfo(name = "color")
    var color: String,

    @ColumnInfo(name = "colorDefault")
    var colorDefault: Boolean = false,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
)
