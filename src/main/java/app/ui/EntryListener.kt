package app.ui

/** Receives the signed-in user's block state that AppUtils.fetchBlockInfo read; code is the caller's own. */
interface EntryListener {
    fun onFetchedBlock(block: UserBlockEntity, code: Int)
}
