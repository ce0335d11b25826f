/*
 * Drives a RecyclerView of user tax rows, each row being a ModelTaxTable from items shown as a
 * title, a percentage and a check overlay coloured by themeMode. onCreateViewHolder inflates the
 * row layout, looks up each required child view and packs them into a TaxItemBinding held by a
 * TaxViewHolder. onBindViewHolder fills that binding and attaches TaxRowClickListener instances
 * for toggle, edit and delete. The static saveTaxTable stores the whole list as JSON under the
 * same preferences file and key that TaxRowClickListener's delete branch writes to. The public
 * fields are assigned from outside and must be set before the list is shown.
 */
package app.tax;


import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelTaxTable;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.gson.Gson;


import itembinding.TaxItemBinding;

import review.ReviewSupport;

public final class TaxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for colour lookups while binding and for writing preferences when a row is toggled.
     */
    public Context context;
    /**
     * The row listeners cast this to ActivitySettingTax, so edit and delete taps need it to be
     * that activity.
     */
    public AppCompatActivity activity;
    /**
     * The values 0 and 1 pick the two named palettes, and any other value takes the third colour
     * branch in onBindViewHolder.
     */
    public int themeMode;
    /**
     * Holds ModelTaxTable objects, where adapter position i shows items.get(i). Toggles change
     * these objects in place and then save the whole list.
     */
    public ArrayList items;

    /**
     * Serialises the list with Gson and stores it under userTaxTable in the private (mode 0) "user
     * tax preferences" file, replacing the earlier value. apply returns before the write reaches
     * disk.
     */
    public static void saveTaxTable(Context context, ArrayList list) {
        ReviewSupport.checkNotNullParameter(context, "mContext");
        ReviewSupport.checkNotNullParameter(list, "list");
        SharedPreferences.Editor edit = context.getSharedPreferences("user tax preferences", 0).edit();
        edit.putString("userTaxTable", new Gson().toJson(list));
        edit.apply();
    }

    @Override
    public final int getItemCount() {
        // items must be non-null here, or the count call throws NullPointerException.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View.OnClickListener taxRowClickListener;

        // Holders of any other type are left as they are.
        if (viewHolder instanceof TaxViewHolder) {
            TaxViewHolder taxViewHolder = (TaxViewHolder) viewHolder;
            TaxItemBinding binding = taxViewHolder.binding;

            View binding2 = (RoundKornerRelativeLayout) binding.rrTax41Check;
            TaxAdapter taxAdapter = taxViewHolder.adapter;
            // An active entry hides the check overlay (GONE) and an inactive one shows it.
            // TaxRowClickListener mode 0 flips this same visibility and writes the new state back.
            binding2.setVisibility(((ModelTaxTable) taxAdapter.items.get(taxViewHolder.getPosition())).isActive() ? View.GONE : View.VISIBLE);

            TextView textView = (TextView) binding.tvTaxTitle;
            TaxAdapter taxAdapter2 = taxViewHolder.adapter;
            int position2 = taxViewHolder.getPosition();
            ArrayList arrayList = taxAdapter2.items;
            textView.setText(((ModelTaxTable) arrayList.get(position2)).getTitle());
            TextView textView2 = (TextView) binding.tvTaxPercent;
            TaxAdapter taxAdapter3 = taxViewHolder.adapter;
            // The percentage is shown as its plain String.valueOf text, with no formatting or
            // percent sign added.
            textView2.setText(String.valueOf(((ModelTaxTable) taxAdapter3.items.get(taxViewHolder.getPosition())).getPercentage()));
            Context context = taxAdapter.context;
            int i2 = taxAdapter.themeMode;

            // Row colors depend on the adapter's theme mode
            int layoutBackground = R.color.black_p30;
            int backgroundTint;
            // Mode 0 tints the row weak_accent with a more_weak_accent overlay. Mode 1 takes both
            // colours from the color_status_weak_dark family.
            if (i2 == 0) {
                context.getColor(R.color.super_weak_accents);
                backgroundTint = context.getColor(R.color.weak_accent);
                context.getColor(R.color.black_p30);
                layoutBackground = R.color.more_weak_accent;

            } else if (i2 == 1) {
                context.getColor(R.color.color_status_weak_dark);
                backgroundTint = context.getColor(R.color.color_status_weak_dark);
                context.getColor(R.color.more_weak_white);
                layoutBackground = R.color.color_status_weak_dark_weak;

            } else {
                context.getColor(R.color.color_black_75);
                context.getColor(R.color.weak_accent);
                // Any themeMode other than 0 or 1 lands here. It tints the row
                // color_status_weak_dark and keeps the black_p30 overlay default set above.
                backgroundTint = context.getColor(R.color.color_status_weak_dark);

            }
            // Each branch resolves the tint itself, but the overlay is resolved once here from
            // whichever colour id the branch left.
            int layoutColor = context.getColor(layoutBackground);

            ((RoundKornerRelativeLayout) binding.rrItemTaxUser).setBackgroundColor(backgroundTint);
            ((RoundKornerRelativeLayout) binding.rrTax41Check).setBackgroundColor(layoutColor);
            RoundKornerRelativeLayout roundKornerRelativeLayout = (RoundKornerRelativeLayout) binding.taxCheck3;
            // A new listener is made on every bind, so a recycled holder never keeps a listener
            // tied to its earlier row. This one is mode 0, the toggle.
            taxRowClickListener = new TaxRowClickListener(taxViewHolder, taxAdapter);
            roundKornerRelativeLayout.setOnClickListener(taxRowClickListener);


            RelativeLayout relativeLayout = (RelativeLayout) binding.rrTaxButton;
            // Mode 1 opens the config fragment for this row's position.
            taxRowClickListener = new TaxRowClickListener(taxAdapter, taxViewHolder, 1);
            relativeLayout.setOnClickListener(taxRowClickListener);

            RelativeLayout relativeLayout2 = (RelativeLayout) binding.btnDelete;
            // Mode 2 goes to the listener's default branch, which deletes the row from the stored
            // table.
            taxRowClickListener = new TaxRowClickListener(taxAdapter, taxViewHolder, 2);
            relativeLayout2.setOnClickListener(taxRowClickListener);

            RoundKornerRelativeLayout roundKornerRelativeLayout2 = (RoundKornerRelativeLayout) binding.rrButtonMenu;
            taxRowClickListener = new com.akexorcist.roundcornerprogressbar.RowClickListener(taxViewHolder, 13);
            roundKornerRelativeLayout2.setOnClickListener(taxRowClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ReviewSupport.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // it here as well would give the view a parent twice.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_tax_user, recyclerView, false);
        // i2 always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that exact view.
        int i2 = R.id.btn_tax_delete;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
        // Each required child is found in turn, and the first one missing skips all later lookups
        // and drops to the throw at the end.
        if (relativeLayout != null) {
            i2 = R.id.btn_tax_edit;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
            if (relativeLayout2 != null) {
                i2 = R.id.iv_tax_check;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView != null) {
                    i2 = R.id.rr_button_tax_menu;
                    RoundKornerRelativeLayout roundKornerRelativeLayout = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                    if (roundKornerRelativeLayout != null) {
                        i2 = R.id.rr_item_tax_user;
                        RoundKornerRelativeLayout roundKornerRelativeLayout2 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                        if (roundKornerRelativeLayout2 != null) {
                            i2 = R.id.rr_tax_4_1_check;
                            RoundKornerRelativeLayout roundKornerRelativeLayout3 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                            if (roundKornerRelativeLayout3 != null) {
                                i2 = R.id.rr_tax_button;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                                if (relativeLayout3 != null) {
                                    i2 = R.id.sl_setting;
                                    SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(inflate, i2);
                                    if (swipeRevealLayout != null) {
                                        i2 = R.id.tax_check_3;
                                        RoundKornerRelativeLayout roundKornerRelativeLayout4 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                                        if (roundKornerRelativeLayout4 != null) {
                                            i2 = R.id.tv_tax_percent;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                            if (textView != null) {
                                                i2 = R.id.tv_tax_title;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                if (textView2 != null) {
                                                    // The inflated root must itself be a RelativeLayout,
                                                    // matching the cast TaxViewHolder applies to
                                                    // binding.root.
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                                                    TaxItemBinding binding = new TaxItemBinding();
                                                    binding.root = relativeLayout4;
                                                    binding.btnDelete = relativeLayout;
                                                    binding.btnEdit = relativeLayout2;
                                                    binding.ivCheck = imageView;
                                                    binding.rrButtonMenu = roundKornerRelativeLayout;
                                                    binding.rrItemTaxUser = roundKornerRelativeLayout2;
                                                    binding.rrTax41Check = roundKornerRelativeLayout3;
                                                    binding.rrTaxButton = relativeLayout3;
                                                    binding.slSetting = swipeRevealLayout;
                                                    binding.taxCheck3 = roundKornerRelativeLayout4;
                                                    binding.tvTaxPercent = textView;
                                                    binding.tvTaxTitle = textView2;
                                                    // The holder keeps this adapter so its listeners can
                                                    // reach items, context and activity.
                                                    return new TaxViewHolder(this, binding);

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName gives the id's full
        // package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
