package com.bumptech.glide;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The app's binding of fragment_color (the photo editor's colour panel, ColorPickerFragment), under
 * the name the shrunk build gave it; it is not Glide's. Its users read the custom-colour button as
 * customColorButton and the recent-colour list as recentColorList. kind is the layout it was built for (3).
 */
public final class FragmentColorBinding {
    public final int kind;
    public final LinearLayout root;
    public final FancyButton color0;
    public final FancyButton color1;
    public final FancyButton color2;
    public final FancyButton color3;
    public final FancyButton color4;
    public final FancyButton color5;
    public final FancyButton customColorButton;
    public final ImageView customColorImage;
    public final RecyclerView recentColorList;

    public FragmentColorBinding(LinearLayout root, FancyButton color0, FancyButton color1, FancyButton color2, FancyButton color3,
            FancyButton color4, FancyButton color5, FancyButton customColorButton, ImageView customColorImage,
            RecyclerView recentColorRecyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.customColorButton = customColorButton;
        this.customColorImage = customColorImage;
        this.recentColorList = recentColorRecyclerView;
    }
}
