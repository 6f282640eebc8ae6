package unnamed

import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.data.CurrentCity
import com.quavemex.common.db.WeatherDatabase

/**
 * The followed cities as the MVP screens ask for them: the rows of the app's database
 * (WeatherDatabase), sorted location city first, then the default city, then by the time followed.
 */
object AttentionCityManager {
    @JvmStatic
    fun getInstance(): AttentionCityManager = this

    val dao: AttentionCityDao get() = WeatherDatabase.getInstance(AppContext.getApplication()).weatherDao()

    val attentionCityList: List<AttentionCityEntity> get() = dao.getAttention()

    val allCities: List<AttentionCityEntity> get() = dao.getAll()

    /** The followed city the app shows now (CurrentCity), else the first one. */
    val currentCity: AttentionCityEntity?
        get() = attentionCityList.let { cities -> cities.firstOrNull { it.areaCode == CurrentCity.areaCode } ?: cities.firstOrNull() }

    val locationCity: AttentionCityEntity? get() = dao.getCached().firstOrNull()

    fun getCity(areaCode: String?): AttentionCityEntity? = dao.findByAreaCode(areaCode).firstOrNull()
}
