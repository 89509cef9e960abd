package convertsetup

import handler.DefaultHandler

/** Plain stand-in for the BDConvert SDK's configuration. */
class ConvertConfig {
    var autoActivate: Boolean = true
    var debug: Boolean = false
    var primaryHandler: DefaultHandler? = null
    var fallbackHandler: DefaultHandler? = null
}
