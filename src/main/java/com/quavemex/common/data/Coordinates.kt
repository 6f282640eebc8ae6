package com.quavemex.common.data

import unnamed.WeatherKeyValueStore

/** Longitude of the last location fix, as saved by BaseViewModel.getAreaCode; "" before the first fix. */
val lon: String get() = WeatherKeyValueStore.getString("key_lon", "") ?: ""

/** Latitude of the last location fix; "" before the first fix. */
val lat: String get() = WeatherKeyValueStore.getString("key_lat", "") ?: ""
