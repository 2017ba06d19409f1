// Stand-in for the Baidu suggestion search (not served): a result type; the app never runs a query.
package com.baidu.mapapi.search.sug;

public class SuggestionResult {
}
