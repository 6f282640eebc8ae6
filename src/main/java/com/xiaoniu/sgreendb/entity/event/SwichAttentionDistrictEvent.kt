package com.xiaoniu.sgreendb.entity.event

import com.quavemex.common.data.AttentionCityEntity

/** A followed city was picked to be shown; posted on the event bus. */
class SwichAttentionDistrictEvent(val city: AttentionCityEntity)
