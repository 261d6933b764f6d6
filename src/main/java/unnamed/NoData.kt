package unnamed

/** The power screen's state for a brand file that holds no models. */
object NoData
