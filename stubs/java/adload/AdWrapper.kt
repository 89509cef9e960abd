package adload

import app.ads.flow.Ad

/** Stand-in for the maker's ad SDK wrapper of a loaded splash ad. */
class AdWrapper(val ad: Ad)
