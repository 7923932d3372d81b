/*
 * What the search results area says instead of (or above) results: nothing (NONE), offline,
 * a problem, a query too short, nothing found, or a load in progress.
 */
package unnamed;

public enum SearchStatus {
    NONE,
    OFFLINE,
    PROBLEM,
    TOO_SHORT,
    NOTHING,
    LOADING
}
