/*
 * Wraps the city DAO from the shared WeatherDatabase so callers can insert, update and read stored
 * city entities, either as one-shot lists or as LiveData. The DAO is fetched lazily on first use,
 * so AppContext must already hold a context by then. The two positioned helpers keep only entities
 * whose isPosition equals 1 and hand each match to the callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.quavemex.common.data.AttentionCityEntity
import com.quavemex.common.db.WeatherDatabase

class AttentionCityRepository {
    private val dao: AttentionCityDao by lazy {
        WeatherDatabase.getInstance(AppContext.getContext()).weatherDao()
    }

    fun insertCity(city: AttentionCityEntity) {
        dao.insert(city)
    }

    fun getAllCities(): List<AttentionCityEntity> {
        return dao.getAll()
    }

    fun getAttentionCities(): List<AttentionCityEntity> {
        return dao.getAttention()
    }

    fun getOtherCities(): List<AttentionCityEntity> {
        return dao.getOther()
    }

    fun getCachedCities(): List<AttentionCityEntity> {
        return dao.getCached()
    }

    fun insertCities(cities: List<AttentionCityEntity>) {
        dao.insertAll(cities)
    }

    fun updateCity(city: AttentionCityEntity) {
        dao.update(city)
    }

    fun observeCities(): LiveData<List<AttentionCityEntity>> {
        return dao.observeAll()
    }

    fun getCitiesByArea(areaCode: String): MutableList<AttentionCityEntity> {
        return dao.getByArea(areaCode)
    }

    fun forEachPositioned(callback: (AttentionCityEntity) -> Unit) {
        getAllCities().forEach { city ->
            if (city?.isPosition == 1) {
                callback.invoke(city)
            }
        }
    }

    fun observePositioned(callback: (AttentionCityEntity) -> Unit) {
        // observeForever registers with no lifecycle owner, so the callback runs for each matching
        // city on every list the LiveData emits.
        observeCities().observeForever { cities ->
            cities?.forEach { city ->
                if (city?.isPosition == 1) {
                    callback.invoke(city)
                }
            }
        }
    }
}
