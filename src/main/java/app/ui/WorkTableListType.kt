package app.ui

import app.typeref.TypeCapture
import com.garvotro.dayday.model.ModelWorkTable

/**
 * Captures the generic type of a list of [ModelWorkTable].
 */
class WorkTableListType: TypeCapture<ArrayList<ModelWorkTable>>()
