package app.ads.state

/** What the app picker currently lists: the section letters, in list order. */
class AppListState {
    /**
     * Empty until the picker sets the letters; their order matches the list.
     */
    var letters: List<String> = emptyList()
}
