package unnamed

/**
 * A service registered in the Router under its interface, found again with
 * RouterFacade.getService(interface).
 */
interface RouterService
