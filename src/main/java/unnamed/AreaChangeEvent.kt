package unnamed

/** Posted on the event bus when a city is picked (areaCode) or the followed cities changed (isChanged). */
class AreaChangeEvent(val areaCode: String?, val isChanged: Boolean) {
    constructor(isChanged: Boolean) : this(null, isChanged)
}
