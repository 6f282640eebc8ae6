/*
 * Opens the followed-cities database through SQLiteOpenHelper and builds its single table on first
 * creation. The column list of AttentionCityDao supplies the table's columns. The helper hands out
 * one DAO, made on first use.
 */
package com.quavemex.common.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.AttentionCityDao

/**
 * The app's local database: the followed cities (table attention_city). One instance per process.
 */
class WeatherDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DB_NAME, null, DB_VERSION) {

    /**
     * Made on the first weatherDao call and then reused, so every caller shares one DAO bound to
     * this helper.
     */
    private val dao by lazy { AttentionCityDao(this) }

    fun weatherDao(): AttentionCityDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        // city_id and area_code are declared here with their key rules; the other columns come
        // from COLUMNS after its first two entries, each with the type typeOf gives it. area_code
        // is UNIQUE, so a second row with the same code is refused.
        db.execSQL(
            "CREATE TABLE ${AttentionCityDao.TABLE} (" +
                "city_id INTEGER PRIMARY KEY AUTOINCREMENT, area_code TEXT NOT NULL UNIQUE, " +
                AttentionCityDao.COLUMNS.drop(2).joinToString(", ") { "$it ${AttentionCityDao.typeOf(it)}" } + ")"
        )
    }

    /**
     * With DB_VERSION at 1 this never runs; the schema comes only from onCreate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        const val DB_NAME = "weather_city.db"
        private const val DB_VERSION = 1

        /**
         * Volatile so a helper set by one thread is seen at once by the unlocked read in
         * getInstance.
         */
        @Volatile
        private var instance: WeatherDatabase? = null

        /**
         * Any Context will do: the constructor passes on its application context.
         */
        @JvmStatic
        fun getInstance(context: Context): WeatherDatabase =
            instance ?: synchronized(this) {
                // The second read inside the lock stops two threads that both saw null from each
                // building a helper.
                instance ?: WeatherDatabase(context).also { instance = it }
            }
    }
}
