package app.decoration

/** How a [com.ralterix.hidden.extensions.DefaultDecoration] spaces the items of a list. */
enum class DividerOrientation {
    /** Space below each item. */
    VERTICAL,

    /** Space after each item. */
    HORIZONTAL,

    /** Space around each item of a grid. */
    GRID
}
