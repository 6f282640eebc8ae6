package com.quavemex.common.data

import androidx.annotation.Keep
import java.io.Serializable

/** A wind value: speed (km/h) and direction (degrees). */
@Keep
data class Entity(var speed: Double = 0.0, var direction: Double = 0.0) : Serializable
