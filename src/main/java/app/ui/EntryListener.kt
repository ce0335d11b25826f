package app.ui

/**
 * Receives the block settings read by AppUtils.fetchBlockInfo, with the uid argument passed back.
 */
interface EntryListener {
    fun onFetchedBlock(block: UserBlockEntity, uid: Int)
}
