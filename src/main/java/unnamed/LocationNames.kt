/*
 * Returns the first non-empty value of curName, parentName and name, or an empty string.
 */
package unnamed

import android.text.TextUtils

fun getLocationName(location: LocationInfo): String {
    var locationName = location.curName ?: ""
    if (TextUtils.isEmpty(locationName)) {
        locationName = location.parentName ?: ""
    }
    if (TextUtils.isEmpty(locationName)) {
        locationName = location.name ?: ""
    }
    return locationName
}
