package style

/** Stand-in for the maker's ad SDK button style of feed and insert ads: two colours. */
class CustomStyleBuilder {
    var strokeDisabled: Int = 0
    var borderColorDisabled: Int = 0
}
