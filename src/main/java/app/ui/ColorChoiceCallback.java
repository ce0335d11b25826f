package app.ui;

/**
 * The extra of the colour-tag chooser's list (MultiTypeAdapter type 1); MultiClickListener 8 casts it
 * to ColorChoiceListener to return the chosen tag to its activity.
 */
public interface ColorChoiceCallback {
}
