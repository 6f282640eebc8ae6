/*
 * Captures the generic type List<VoicePlayEntity> so cached JSON lists can be deserialized.
 */
package com.quavemex.module.weather.voice

import com.quavemex.common.data.VoicePlayEntity
import com.google.gson.reflect.TypeToken

class VoiceEntityListType : TypeToken<List<VoicePlayEntity>>() {
}
