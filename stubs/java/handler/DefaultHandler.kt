package handler

/** Plain stand-in for the BDConvert SDK's default event handler. */
class DefaultHandler
