package app.callbacks

import androidx.navigation.NavController

class DestinationFilter(
    val controller: NavController,
    val kind: Int,
) : Function1<Destination, Boolean> {
    override fun invoke(destination: Destination): Boolean = filterDestination(destination)

    // True when the controller holds nothing under the destination's id.
    fun filterDestination(destination: Destination): Boolean = when (kind) {
        // Both kinds run the same test, so kind never changes the result.
        0 -> destination.id !in controller.l
        else -> destination.id !in controller.l
    }
}
