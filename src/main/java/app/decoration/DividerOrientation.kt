package app.decoration

/** Which gaps a [com.ralterix.hidden.extensions.DefaultDecoration] adds. */
enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID,
}
