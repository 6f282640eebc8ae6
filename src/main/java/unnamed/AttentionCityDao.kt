/*
 * Keeps the followed cities in one SQLite table through the helper's databases. Each write ends in
 * invalidate, which reruns the query of every QueryLiveData that is being observed, so observers
 * see the new rows. A LiveData joins liveQueries when it gains an active observer and leaves when
 * it loses the last one. Every read goes through query, which adds the is_delete = 0 filter and
 * the fixed order. The companion maps entities to ContentValues and cursor rows back to entities,
 * and lists the column names with their SQL types.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import androidx.lifecycle.LiveData
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.db.WeatherDatabase
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Reads and writes the followed cities. Rows marked isDelete = 1 count as deleted and no query returns them.
 * Lists come sorted: location city first, then the default city, then by the time a city was followed.
 * The LiveData it hands out run their query again after every write.
 */
class AttentionCityDao(private val helper: WeatherDatabase) {

    /**
     * Copy-on-write, so observers can join or leave while invalidate iterates, without a
     * ConcurrentModificationException.
     */
    private val liveQueries = CopyOnWriteArraySet<QueryLiveData<*>>()

    /** Adds the city, or replaces the row of the same area code. A city without attentionTime gets now. */
    fun insert(city: AttentionCityEntity) {
        // Stored as text; millisecond strings of the same length sort by attention_time as numbers
        // would.
        if (city.attentionTime.isNullOrEmpty()) city.attentionTime = System.currentTimeMillis().toString()
        // The returned row id (-1 when the insert fails) is written back into the entity.
        city.city_id = helper.writableDatabase.insertWithOnConflict(TABLE, null, toValues(city), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
        invalidate()
    }

    fun insertAll(cities: List<AttentionCityEntity>) {
        val db = helper.writableDatabase
        // One transaction makes the batch all or nothing; the nested inserts use the same database
        // object, so they join it.
        db.beginTransaction()
        try {
            cities.forEach { insert(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Runs once more after the commit, so observers see the whole batch.
        invalidate()
    }

    /** Rewrites the row of the city's area code; a city not yet stored is added. */
    fun update(city: AttentionCityEntity) {
        // city_id is dropped so the update never rewrites the row id.
        val values = toValues(city).apply { remove("city_id") }
        val rows = helper.writableDatabase.update(TABLE, values, "area_code = ?", arrayOf(city.areaCode))
        // When no row matched the area code, insert adds the city and invalidates by itself.
        if (rows == 0) insert(city) else invalidate()
    }

    /** Writes only the city's weather of today, so a row changed meanwhile (default, deleted) keeps its other columns. */
    fun updateTodayWeather(areaCode: String, skycon: String?, maxTemp: String, minTemp: String) {
        val values = ContentValues().apply {
            put("skycon", skycon)
            put("max_temp", maxTemp)
            put("min_temp", minTemp)
        }
        // Observers refresh only when a row was actually changed.
        if (helper.writableDatabase.update(TABLE, values, "area_code = ?", arrayOf(areaCode)) > 0) invalidate()
    }

    fun getAll(): List<AttentionCityEntity> = query(null)

    /** The followed cities the home pages show. */
    fun getAttention(): List<AttentionCityEntity> = query(null)

    /** The default city. */
    fun getOther(): List<AttentionCityEntity> = query("is_default = ?", "1")

    /** The location city. */
    fun getCached(): List<AttentionCityEntity> = query("is_position = ?", "1")

    fun getByArea(areaCode: String): MutableList<AttentionCityEntity> = query("area_code = ?", areaCode)

    /**
     * A null code is searched as "", which matches only rows with an empty area code.
     */
    fun findByAreaCode(areaCode: String?): List<AttentionCityEntity?> = query("area_code = ?", areaCode ?: "")

    val allAttentionCities: List<AttentionCityEntity?> get() = query(null)

    fun observeAll(): LiveData<List<AttentionCityEntity>> = QueryLiveData { query(null) }

    /**
     * Emits null when there is no default city.
     */
    fun queryDefaultCity(): LiveData<AttentionCityEntity?> = QueryLiveData { getOther().firstOrNull() }

    private fun query(selection: String?, vararg args: String): MutableList<AttentionCityEntity> {
        // Example: selection "is_default = ?" gives "is_delete = 0 AND is_default = ?", with args
        // bound in order.
        val where = "is_delete = 0" + (selection?.let { " AND $it" } ?: "")
        // use closes the cursor even when reading a row throws.
        helper.readableDatabase.query(TABLE, null, where, args, null, null, ORDER).use { cursor ->
            val list = ArrayList<AttentionCityEntity>(cursor.count)
            while (cursor.moveToNext()) list.add(fromCursor(cursor))
            return list
        }
    }

    private fun invalidate() = liveQueries.forEach { it.refresh() }

    /** A query result that follows the table while someone observes it. */
    private inner class QueryLiveData<T>(private val load: () -> T) : LiveData<T>() {
        /**
         * Registering before the first load means a write that lands after it still reaches this
         * LiveData.
         */
        override fun onActive() {
            liveQueries.add(this)
            refresh()
        }

        override fun onInactive() {
            liveQueries.remove(this)
        }

        /**
         * Runs the query on the calling thread and posts the result, which reaches observers on
         * the main thread.
         */
        fun refresh() = postValue(load())
    }

    companion object {
        const val TABLE = "attention_city"
        /**
         * DESC on the 0/1 flags puts the location city first, then the default city; city_id
         * breaks ties of equal time.
         */
        private const val ORDER = "is_position DESC, is_default DESC, attention_time ASC, city_id ASC"

        val COLUMNS = listOf(
            "city_id", "area_code", "city_name", "area_name", "city", "district", "province", "street", "address",
            "detail_address", "location_name", "longitude", "latitude", "parent_area_code", "city_type",
            "is_attention", "is_position", "is_default", "default_from", "is_delete", "attention_time",
            "skycon", "avg_temp", "min_temp", "max_temp", "weather_day", "weather_date", "sun_rise_time", "sun_set_time",
        )

        /**
         * These flags are stored as integers; typeOf gives them NOT NULL with default 0, and every
         * other column TEXT.
         */
        private val INT_COLUMNS = setOf("is_attention", "is_position", "is_default", "default_from", "is_delete")

        fun typeOf(column: String) = if (column in INT_COLUMNS) "INTEGER NOT NULL DEFAULT 0" else "TEXT"

        fun toValues(c: AttentionCityEntity) = ContentValues().apply {
            // Left out for a new entity (id 0 or less), so the database picks the id.
            if (c.city_id > 0) put("city_id", c.city_id)
            put("area_code", c.areaCode)
            put("city_name", c.cityName)
            put("area_name", c.areaName)
            put("city", c.city)
            put("district", c.district)
            put("province", c.province)
            put("street", c.street)
            put("address", c.address)
            put("detail_address", c.detailAddress)
            put("location_name", c.locationName)
            put("longitude", c.longitude)
            put("latitude", c.latitude)
            put("parent_area_code", c.parentAreaCode)
            put("city_type", c.cityType)
            put("is_attention", c.isAttention)
            put("is_position", c.isPosition)
            put("is_default", c.isDefault)
            put("default_from", c.defaultFrom)
            put("is_delete", c.isDelete)
            put("attention_time", c.attentionTime)
            put("skycon", c.skycon)
            put("avg_temp", c.avgTemp)
            put("min_temp", c.minTemp)
            put("max_temp", c.maxTemp)
            put("weather_day", c.weatherInfoYYYYMMDD)
            put("weather_date", c.weatherDate)
            put("sun_rise_time", c.sunRiseTime)
            put("sun_set_time", c.sunSetTime)
        }

        /**
         * Columns are looked up by name, so an absent column throws IllegalArgumentException; a
         * null area_code reads as "".
         */
        private fun fromCursor(r: Cursor): AttentionCityEntity {
            fun s(name: String): String? = r.getString(r.getColumnIndexOrThrow(name))
            fun i(name: String): Int = r.getInt(r.getColumnIndexOrThrow(name))
            return AttentionCityEntity(
                city_id = r.getLong(r.getColumnIndexOrThrow("city_id")), areaCode = s("area_code") ?: "",
                cityName = s("city_name"), areaName = s("area_name"), city = s("city"), district = s("district"),
                province = s("province"), street = s("street"), address = s("address"),
                detailAddress = s("detail_address"), locationName = s("location_name"), longitude = s("longitude"),
                latitude = s("latitude"), parentAreaCode = s("parent_area_code"), cityType = s("city_type"),
                isAttention = i("is_attention"), isPosition = i("is_position"), isDefault = i("is_default"),
                defaultFrom = i("default_from"), isDelete = i("is_delete"), attentionTime = s("attention_time"),
                skycon = s("skycon"), avgTemp = s("avg_temp"), minTemp = s("min_temp"), maxTemp = s("max_temp"),
                weatherInfoYYYYMMDD = s("weather_day"), weatherDate = s("weather_date"), sunRiseTime = s("sun_rise_time"),
                sunSetTime = s("sun_set_time"),
            )
        }
    }
}
