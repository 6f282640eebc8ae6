package com.comm.voiceplay

/** Asks the home to show the voice report of a city (posted on the app-wide event bus). */
class VoiceEvent(val areaCode: String?)
