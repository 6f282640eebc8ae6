/*
 * Runs WeatherRepositoryFacade's attention-city methods and the DAO against the WeatherDatabase
 * instance. Each test first empties the attention-city table, so rows left by another test cannot
 * change its counts or order. The tests cover replacement by area code, list order, a default-city
 * LiveData that follows updates, and rows marked deleted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttentionCityDaoTest {
    private AttentionCityDao dao;
    private WeatherRepositoryFacade facade;

    @Before
    public void setUp() {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        // A null where clause makes delete remove every row of the table.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        dao = db.weatherDao();
        facade = new WeatherRepositoryFacade();
    }

    /**
     * In these tests position 1 marks the location city and isDefault 1 the default city, as the
     * ordering test expects.
     */
    private static AttentionCityEntity city(String areaCode, String name, int position, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setPosition(position);
        city.setDefault(isDefault);
        return city;
    }

    @Test
    public void savingAnAreaCodeAgainReplacesItsRow() {
        // Both saves use area code 101010100, so the test expects one row holding the second
        // call's name and default flag.
        facade.saveAttentionCity(city("101010100", "北京", 0, 0), false);
        facade.addAttentionCity(city("101010100", "北京市", 0, 1));

        List<AttentionCityEntity> all = facade.getCachedAttentionCities();
        assertEquals(1, all.size());
        assertEquals("北京市", all.get(0).getCityName());
        assertTrue(all.get(0).isDefaultCity());
    }

    @Test
    public void listsPutTheLocationCityFirstThenTheDefaultCity() {
        // With 上海 (0,0), 广州 (0,1) and 北京 (1,0), getAttentionCityList gives 北京 as location city,
        // then 广州 as default. getSortedAttentionCities also starts with 北京, but
        // getAttentionCitiesFromDb starts with 广州, so the two methods order the same rows
        // differently.
        facade.replaceAttentionCities(java.util.Arrays.asList(
                city("101020100", "上海", 0, 0), city("101280101", "广州", 0, 1), city("101010100", "北京", 1, 0)));

        List<AttentionCityEntity> all = facade.getAttentionCityList();
        assertEquals("101010100", all.get(0).getAreaCode());
        assertEquals("101280101", all.get(1).getAreaCode());
        assertEquals("101010100", facade.getSortedAttentionCities().get(0).getAreaCode());
        assertEquals("101280101", facade.getAttentionCitiesFromDb().get(0).getAreaCode());
    }

    @Test
    public void defaultCityLiveDataFollowsAnUpdate() {
        AttentionCityEntity shanghai = city("101020100", "上海", 0, 1);
        facade.addAttentionCity(shanghai);
        AttentionCityEntity guangzhou = city("101280101", "广州", 0, 0);
        facade.addAttentionCity(guangzhou);
        LiveData<AttentionCityEntity> defaultCity = dao.queryDefaultCity();
        // An empty observer keeps the LiveData active so it goes on updating; idling the main
        // looper delivers the queued values before getValue is read.
        defaultCity.observeForever(city -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101020100", defaultCity.getValue().getAreaCode());

        // The same entity objects are saved again: 上海 loses the default flag before 广州 gains it,
        // so after both saves only one row is the default.
        shanghai.setDefault(0);
        facade.saveAttentionCity(shanghai, false);
        guangzhou.setDefault(1);
        facade.saveAttentionCity(guangzhou, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101280101", defaultCity.getValue().getAreaCode());
    }

    @Test
    public void aCityMarkedDeletedLeavesEveryQuery() {
        AttentionCityEntity location = city("101010100", "北京", 1, 1);
        facade.addAttentionCity(location);
        // The same entity is saved again with its delete flag set to 1; every query below must
        // then leave it out.
        location.setDelete(1);
        facade.addAttentionCity(location);

        assertTrue(facade.getCachedAttentionCities().isEmpty());
        assertTrue(facade.getSortedAttentionCities().isEmpty());
        assertTrue(facade.getAttentionCitiesByArea("101010100").isEmpty());
        assertTrue(dao.findByAreaCode("101010100").isEmpty());
        assertTrue(facade.getAttentionCitiesFromDb().isEmpty());
    }
}
