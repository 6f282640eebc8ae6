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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttentionCityDaoTest {
    private AttentionCityDao dao;

    @Before
    public void setUp() {
        WeatherDatabase db = WeatherDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        dao = db.weatherDao();
    }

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
        dao.insert(city("101010100", "北京", 0, 0));
        dao.insert(city("101010100", "北京市", 0, 1));

        List<AttentionCityEntity> all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("北京市", all.get(0).getCityName());
        assertTrue(all.get(0).isDefaultCity());
    }

    @Test
    public void listsPutTheLocationCityFirstThenTheDefaultCity() {
        dao.insert(city("101020100", "上海", 0, 0));
        dao.insert(city("101280101", "广州", 0, 1));
        dao.insert(city("101010100", "北京", 1, 0));

        List<AttentionCityEntity> all = dao.getAttention();
        assertEquals("101010100", all.get(0).getAreaCode());
        assertEquals("101280101", all.get(1).getAreaCode());
        assertEquals("101010100", dao.getCached().get(0).getAreaCode());
        assertEquals("101280101", dao.getOther().get(0).getAreaCode());
    }

    @Test
    public void defaultCityLiveDataFollowsAnUpdate() {
        AttentionCityEntity shanghai = city("101020100", "上海", 0, 1);
        dao.insert(shanghai);
        AttentionCityEntity guangzhou = city("101280101", "广州", 0, 0);
        dao.insert(guangzhou);
        LiveData<AttentionCityEntity> defaultCity = dao.queryDefaultCity();
        defaultCity.observeForever(city -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101020100", defaultCity.getValue().getAreaCode());

        shanghai.setDefault(0);
        dao.update(shanghai);
        guangzhou.setDefault(1);
        dao.update(guangzhou);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101280101", defaultCity.getValue().getAreaCode());
    }

    @Test
    public void aCityMarkedDeletedLeavesEveryQuery() {
        AttentionCityEntity location = city("101010100", "北京", 1, 1);
        dao.insert(location);
        location.setDelete(1);
        dao.insert(location);

        assertTrue(dao.getAll().isEmpty());
        assertTrue(dao.getCached().isEmpty());
        assertTrue(dao.findByAreaCode("101010100").isEmpty());
        assertTrue(dao.getOther().isEmpty());
    }
}
