package com.xiaoniu.sgreendb.entity.event

import com.quavemex.common.data.AttentionCityEntity

/** A city was followed; posted on the event bus. */
class AddAttentionDistrictEvent(val city: AttentionCityEntity)
