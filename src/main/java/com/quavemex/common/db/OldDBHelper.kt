package com.quavemex.common.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.quavemex.common.data.AttentionCityEntity

/**
 * The followed-cities database of the app's earlier version (table ATTENTION_CITY_ENTITY, upper-case
 * columns). Opening it moves its cities into [WeatherDatabase] once and then drops the old table; on a
 * device without the old data it creates an empty file and moves nothing.
 */
class OldDBHelper(private val context: Context) : SQLiteOpenHelper(context, OLD_DB_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        if (db.isReadOnly) return
        val exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(OLD_TABLE))
            .use { it.moveToFirst() }
        if (!exists) return
        val dao = WeatherDatabase.getInstance(context).weatherDao()
        db.query(OLD_TABLE, null, null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                val areaCode = cursor.text("AREA_CODE")
                if (areaCode.isNullOrEmpty()) continue
                dao.insert(
                    AttentionCityEntity(
                        areaCode = areaCode,
                        cityName = cursor.text("CITY_NAME"),
                        areaName = cursor.text("AREA_NAME"),
                        detailAddress = cursor.text("DETAIL_ADDRESS"),
                        parentAreaCode = cursor.text("PARENT_AREA_CODE"),
                        isPosition = cursor.text("IS_POSITION")?.toIntOrNull() ?: 0,
                        isDefault = cursor.text("IS_DEFAULT")?.toIntOrNull() ?: 0,
                        attentionTime = cursor.text("ATTENTION_TIME"),
                        isAttention = 1,
                    )
                )
            }
        }
        db.execSQL("DROP TABLE $OLD_TABLE")
    }

    /** The column's text, or null when the old table has no such column. */
    private fun Cursor.text(column: String): String? = getColumnIndex(column).let { if (it < 0) null else getString(it) }

    companion object {
        const val OLD_DB_NAME = "weather.db"
        const val OLD_TABLE = "ATTENTION_CITY_ENTITY"
    }
}
