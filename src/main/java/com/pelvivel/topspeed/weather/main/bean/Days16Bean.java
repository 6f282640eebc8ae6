package com.pelvivel.topspeed.weather.main.bean;

import com.quavemex.common.data.D45WeatherX;

import java.util.List;

/** The days of a forecast as the screens cache them. */
public class Days16Bean {
    public List<D45WeatherX> days;
}
