/*
 * Wraps the data object holding a nullable pnr and the unread document count.
 */
package com.selvivex.hagelapp.data.model.remote

data class UnreadDocsResponse(val data: UnreadDocsResponseData) {
    class UnreadDocsResponseData(val pnr: Int?, val unreadDocs: Int)
}
