package listener

/**
 * A result list of the search page; onSearch hands it the query (goResult: the query was confirmed,
 * not only typed).
 */
interface SearchQueryListener {
    fun onSearch(query: String, goResult: Boolean)
}
