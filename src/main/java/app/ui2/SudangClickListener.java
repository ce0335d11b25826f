package app.ui2;

/**
 * The host of the weekly-allowance card (SudangAdapter); a click on the card opens the allowance sheet
 * from that host (MultiClickListener kind 5).
 */
public interface SudangClickListener {
}
