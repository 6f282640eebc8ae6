package unnamed

/** The settings drawer's tap on a city, posted on AndroidEventBus. */
class CityClickEvent
