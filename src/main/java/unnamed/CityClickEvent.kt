package unnamed

/** Posted on the event bus when a city of the settings panel is picked: the home switches to tab tabIndex. */
class CityClickEvent(val tabIndex: Int)
