package app.ui

/** Receives the block record that AppUtils.fetchBlockInfo read, with the code its caller passed. */
interface EntryListener {
    fun onFetchedBlock(block: UserBlockEntity, code: Int)
}
