/*
 * Keeps one process-wide LocationFilter that decides, for each incoming kr fix, whether to adopt
 * it or keep returning the previously accepted fix. The decision rests on the gap since the last
 * call, validity, provider, indoor/outdoor and building changes, accuracy radii, the distance
 * between the two points, and how long ago the accepted fix last changed. It is a fixed chain of
 * early returns, so the order of the checks decides which rule wins.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.mapcore.util.kr;

/**
 * 单例类
 */
public final class LocationFilter {

    public static LocationFilter instance;
    /**
     * The accepted fix that selectLocation returns whenever it rejects a new one.
     */
    public kr lastLocation = null;
    /**
     * Time the accepted fix was last replaced; it gates the final "ignore for 30 s" rule.
     */
    public long lastSwitchTime = 0;
    /**
     * Start of a run of poor-accuracy fixes; 0 means no run is pending.
     */
    public long pendingSwitchTime = 0;
    /**
     * Time of the previous selectLocation call; it is updated on every call.
     */
    public long lastUpdateTime = 0;


    /**
     * 获取单例实例对象
     */
    public synchronized static LocationFilter getInstance() {
        if (instance == null) {
            instance = new LocationFilter();
        }
        return instance;
    }

    /*
     * 挑选最为"准确"的定位.
     */
    public final kr selectLocation(kr location) {
        long nowTime = GeoUtil.currentTime();
        long duration = nowTime - lastUpdateTime;
        //距离上次定位超过30秒，则清空缓存取最新定位
        if (duration > 30000) {
            // After a gap of more than 30000 ms the new fix is adopted without comparison. On this
            // path lastSwitchTime is not touched.
            lastLocation = location;
            lastUpdateTime = GeoUtil.currentTime();
            return lastLocation;
        }
        lastUpdateTime = GeoUtil.currentTime();
        // Fails on the first call, because lastLocation is still null when it is passed to
        // isValid.
        if (!LocationValidator.isValid(lastLocation) || !LocationValidator.isValid(location)) {
            lastSwitchTime = GeoUtil.currentTime();
            lastLocation = location;
            return location;
        }
        //如果定位时间相同，精度小于300m，则直接使用新定位
        if (location.getTime() == lastLocation.getTime() && location.getAccuracy() < 300) {
            // Returns the new fix without storing it, so later comparisons still use the old
            // lastLocation.
            return location;
        }
        //gps优于其他定位
        if (location.getProvider().equalsIgnoreCase("gps")) {
            lastSwitchTime = GeoUtil.currentTime();
            lastLocation = location;
            return location;
        }
        //室内外定位方式切换
        if (location.e() != lastLocation.e()) {
            lastSwitchTime = GeoUtil.currentTime();
            lastLocation = location;
            return location;
        }
        // Switches only when the new building id is non-empty and differs from the stored one.
        if (!location.getBuildingId().equals(lastLocation.getBuildingId()) && (!TextUtils.isEmpty(location.getBuildingId()))) {
            lastSwitchTime = GeoUtil.currentTime();
            lastLocation = location;
            return location;
        }
        // 两个点之间的距离.
        double[] input = new double[4];
        input[0] = location.getLatitude();
        input[1] = location.getLongitude();
        input[2] = lastLocation.getLatitude();
        input[3] = lastLocation.getLongitude();
        float distance = GeoUtil.distance(input);

        float oldRadius = lastLocation.getAccuracy();
        float newRadius = location.getAccuracy();

        float diffRadius = newRadius - oldRadius;

        long curTime = GeoUtil.currentTime();

        long lastSwitch = curTime - lastSwitchTime;

        // 如果上一跳的精度小于100,而新的精度大于300,则有可能是网络问题或者高反
        if ((oldRadius < 101 && newRadius > 299) ||
                // 如果上一跳的精度大于300,而新的精度大于300,则可能是网络问题.
                // 此时需要考虑缓存时间
                (oldRadius > 299 && newRadius > 299)) {
            // 如果缓存时间不为0,那么就看看缓存时间是否超过了30秒.
            if (pendingSwitchTime == 0) {
                pendingSwitchTime = curTime;
            } else {
                // 超过了30秒,则认为上一个定位不再可信.
                if (curTime - pendingSwitchTime > 30000) {
                    // 改变切跳跃时间.
                    lastSwitchTime = curTime;
                    lastLocation = location;
                    pendingSwitchTime = 0;
                    return location;
                }
            }
            return lastLocation;
        }
        //新定位精度小于100，上一次定位精度大于300，更新当前定位
        else if (newRadius < 101 && oldRadius > 299) {
            // 改变切跳跃时间.
            lastSwitchTime = curTime;
            lastLocation = location;
            pendingSwitchTime = 0;
            return location;
        }
        // 新定位精度不大于299时清除缓存时间.
        if (newRadius <= 299) {
            pendingSwitchTime = 0;
        }


        // 距离小于10时,只有新精度明显更好才取新定位.
        if ((distance < 10) && (distance > 0.1) && (newRadius > 5)) {
            if (diffRadius < -300) {
                if ((oldRadius / newRadius) >= 2) {
                    lastSwitchTime = curTime;
                    lastLocation = location;
                    return location;
                }
                return lastLocation;
            } else {
                return lastLocation;
            }
        }
        //精度半径增幅小于300
        else if (diffRadius < 300) {
            lastSwitchTime = GeoUtil.currentTime();
            lastLocation = location;
            return location;
        }

        // 变大而且不可信,这种情况就要忽略了.除非超过了30s
        if (lastSwitch < 30000) {
            return lastLocation;
        }

        lastSwitchTime = GeoUtil.currentTime();
        lastLocation = location;
        return location;
    }

}
