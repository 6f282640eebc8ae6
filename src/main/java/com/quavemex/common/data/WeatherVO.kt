package com.quavemex.common.data

/**
 * One row of the weather lists (home, real-time, day detail); each row type is its own class.
 */
interface WeatherVO
