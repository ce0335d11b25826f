/*
 * Drives a RecyclerView whose behavior is fixed by the mode a constructor sets: getItemCount and
 * getItemViewType size and classify rows, onCreateViewHolder inflates the mode's layout, checks
 * each required child view and wraps it in that mode's holder, and onBindViewHolder fills the
 * holder from items. The listener given to the constructor is handed to the holders, and comment
 * holders read items again on every click, so the list must stay in step with what the
 * RecyclerView was told.
 */
package app.tax;

import io.realm.RealmResults;

import app.ui2.ColorDetailView;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import analytics.ColorsItemBinding;

import app.ui.ColorClickListener;

import app.ui.binding.ColorDetailBinding;

import app.ui2.EmptyBiAction;
import app.ui2.FilterHolder;
import app.ui2.FilterItemHolder;
import app.ui2.NoOpFunction1;
import app.ui2.RecentColorHolder;
import app.ui2.ThumbnailClickHandler;
import android.widget.TextView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.model.ModelComment;
import com.garvotro.dayday.model.ModelWorkTable;
import viewbinding.TableCircleBinding;
import io.realm.RealmResults;
import app.listeners.MultiClickListener;
import app.ui.binding.DeleteTableBinding;
import app.ui2.ColorDetailView;
import app.ui2.StringPairListener;
import app.ui2.WorkTableClickListener;

/**
 * One adapter serves five lists, and the constructor overload picks which one. Mode 0 shows
 * comments from a RealmResults list, 1 shows work tables with a leading and a trailing fixed row, 2 shows
 * image resource ids, 3 shows thumbnails, and 4 shows color ints. The types of items and listener
 * depend on the mode.
 */
public final class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which list this adapter shows
    public final int mode;

    /**
     * Read through the holders' adapter reference when Glide loads images.
     */
    public final Context context;

    /**
     * Its concrete type must match the mode: RealmResults for mode 0 and ArrayList for the others. The
     * casts in binding and counting throw otherwise.
     */
    public final List items;

    /**
     * Typed Object because each mode stores a different listener; onCreateViewHolder casts it to
     * StringPairListener in mode 0 and WorkTableClickListener in mode 1, so a mismatched type
     * fails with ClassCastException when rows are created.
     */
    public Object listener;

    /**
     * Branches on mode first and then on the holder's class, so a holder of the wrong class is
     * skipped in modes 0 and 1 but causes a ClassCastException in modes 2 to 4, which cast without
     * checking.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        switch (this.mode) {
            case 0:
                if (recyclerHolder instanceof CommentHolder) {
                    // Position maps straight to the RealmResults index because comment lists have
                    // no fixed rows.
                    ModelComment modelComment = (ModelComment) ((RealmResults) this.items).get(i);
                    if (modelComment != null) {
                        CommentHolder commentHolder = (CommentHolder) recyclerHolder;
                        android.support.v4.media.b_2 memoBinding = commentHolder.binding;
                        ((TextView) memoBinding.h).setText(String.valueOf(modelComment.getComText()));
                        String comImage = modelComment.getComImage();
                        // The image container is shown only for a non-empty image path; otherwise
                        // it is set to GONE (8) so a recycled row does not keep the previous
                        // comment's picture visible.
                        if (comImage != null && comImage.length() != 0) {
                            ((RoundKornerRelativeLayout) memoBinding.f).setVisibility(0);
                            // Glide loads the path asynchronously into the row's image view, using
                            // the adapter's context.
                            Glide.with(commentHolder.adapter.context).load(modelComment.getComImage()).into((ImageView) memoBinding.d);
                            return;
                        }
                        ((RoundKornerRelativeLayout) memoBinding.f).setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // View type 2 at position 0 makes a DeleteTableHolder, and its card only gets a
                // click handler while the table list is non-empty.
                if (recyclerHolder instanceof DeleteTableHolder) {
                    if (((ArrayList) this.items).size() != 0) {
                        DeleteTableHolder deleteTableHolder = (DeleteTableHolder) recyclerHolder;
                        deleteTableHolder.binding.deleteCard.setOnClickListener(new com.akexorcist.roundcornerprogressbar.RowClickListener(deleteTableHolder, 12));
                    }
                    return;
                } else if (recyclerHolder instanceof SpacerHolder) {
                    // The trailing setting row needs no data; its click handler was attached when
                    // it was created.
                    return;
                } else {
                    if (recyclerHolder instanceof ActionViewHolder) {
                        ActionViewHolder actionViewHolder = (ActionViewHolder) recyclerHolder;
                        // Table rows start at position 1, so position i maps to items index i - 1;
                        // with three tables, positions 1, 2 and 3 show indexes 0, 1 and 2.
                        Object obj = ((ArrayList) this.items).get(i - 1);
                        ModelWorkTable modelWorkTable = (ModelWorkTable) obj;
                        // The table's color value is passed to setBackgroundResource, so it must
                        // be a resource id rather than a color int.
                        TableCircleBinding binding2 = actionViewHolder.binding;
                        ((RoundKornerRelativeLayout) binding2.tableCard).setBackgroundResource(modelWorkTable.getColor());
                        ((TextView) binding2.titleText).setText(modelWorkTable.getTitle());
                        return;
                    }
                    return;
                }
            case 2:
                // Mode 2 items are numbers used as drawable resource ids; the same id goes to the
                // image and to its ColorClickListener along with the holder's adapter.
                FilterHolder filterHolder = (FilterHolder) recyclerHolder;
                Object obj2 = ((ArrayList) this.items).get(i);
                int intValue = ((Number) obj2).intValue();
                ColorDetailBinding colorDetailBinding = filterHolder.binding;
                colorDetailBinding.image.setImageResource(intValue);
                colorDetailBinding.image.setOnClickListener(new ColorClickListener(filterHolder.adapter, intValue, 2));
                return;
            case 3:
                FilterItemHolder filterItemHolder = (FilterItemHolder) recyclerHolder;
                ThumbnailItem thumbnailItem = (ThumbnailItem) this.items.get(i);
                Glide.with(filterItemHolder.adapter.context).load(thumbnailItem.getImage()).into((ImageView) filterItemHolder.binding.image);
                ImageView imageView = (ImageView) filterItemHolder.binding.image;
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                imageView.setScaleType(scaleType);
                // The click handler is built with the thumbnail and the position it was bound at.
                imageView.setOnClickListener(new ThumbnailClickHandler(filterItemHolder.adapter, thumbnailItem, i));
                return;
            default:
                // Mode 4 items are color ints, painted directly as the button's background color.
                RecentColorHolder recentColorHolder = (RecentColorHolder) recyclerHolder;
                ArrayList arrayList = (ArrayList) this.items;
                Object obj3 = arrayList.get(i);
                int intValue2 = ((Number) obj3).intValue();
                recentColorHolder.colorButton.setBackgroundColor(intValue2);
                return;
        }
    }

    /**
     * Each branch inflates a layout without attaching it to parent, looks up each required child
     * with ViewBindings.findChildViewById, and throws NullPointerException naming the first child
     * id it could not find.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_memo, parent, false);
                // i3 is moved to each id just before its lookup, so the exception names the view
                // that was actually missing.
                int i3 = R.id.btn_task_del;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_task_del);
                if (relativeLayout != null) {
                    i3 = R.id.btn_task_memo_click;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_task_memo_click);
                    if (relativeLayout2 != null) {
                        i3 = R.id.iv_task_memo_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_task_memo_image);
                        if (imageView != null) {
                            i3 = R.id.ll_view_memo_more;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_view_memo_more);
                            if (linearLayout != null) {
                                i3 = R.id.rl_view_memo_image;
                                RoundKornerRelativeLayout roundKornerRelativeLayout = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_view_memo_image);
                                if (roundKornerRelativeLayout != null) {
                                    i3 = R.id.sl_task_swipe;
                                    SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) ViewBindings.findChildViewById(inflate, R.id.sl_task_swipe);
                                    if (swipeRevealLayout != null) {
                                        i3 = R.id.tv_task_memo_title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_task_memo_title);
                                        if (textView != null) {
                                            // The whole inflated row becomes the binding root;
                                            // holder clicks later go to the StringPairListener
                                            // passed in the mode 0 constructor.
                                            android.support.v4.media.b_2 memoBinding = new android.support.v4.media.b_2((RoundKornerRelativeLayout) inflate, relativeLayout, relativeLayout2, imageView, linearLayout, roundKornerRelativeLayout, swipeRevealLayout, textView);
                                            Object obj = this.listener;
                                            return new CommentHolder(this, memoBinding, (StringPairListener) obj);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; getResourceName turns the recorded id into
                // its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 1:
                // The view type comes from getItemViewType: 1 is a table circle, 2 the leading
                // delete row, and any other value the trailing setting row.
                int i4 = R.id.iv_item_table_image;
                if (i != 1) {
                    if (i == 2) {
                        LayoutInflater from = LayoutInflater.from(parent.getContext());
                        View inflate2 = from.inflate(R.layout.item_work_table_delete, parent, false);
                        RoundKornerRelativeLayout roundKornerRelativeLayout2 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.cv_item_table_delete);
                        if (roundKornerRelativeLayout2 != null) {
                            // The image view must exist even though the binding keeps only the
                            // root and the card.
                            if ((ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_item_table_image) != null) {
                                RelativeLayout relativeLayout3 = (RelativeLayout) inflate2;
                                DeleteTableBinding deleteTableBinding = new DeleteTableBinding(relativeLayout3, roundKornerRelativeLayout2, 0);
                                Object obj2 = this.listener;
                                return new DeleteTableHolder(deleteTableBinding, (WorkTableClickListener) obj2);
                            }
                        } else {
                            // When the card is missing the error names the card; when only the
                            // image is missing, i4 still holds the image id it started with.
                            i4 = R.id.cv_item_table_delete;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
                    } else {
                        LayoutInflater from2 = LayoutInflater.from(parent.getContext());
                        View inflate3 = from2.inflate(R.layout.item_work_table_setting, parent, false);
                        RoundKornerRelativeLayout roundKornerRelativeLayout3 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate3, R.id.cv_item_table_setting);
                        if (roundKornerRelativeLayout3 != null) {
                            if ((ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_item_table_image) != null) {
                                RelativeLayout relativeLayout4 = (RelativeLayout) inflate3;
                                Object obj3 = this.listener;
                                WorkTableClickListener workTableClickListener = (WorkTableClickListener) obj3;
                                // The setting row needs only a plain holder; its card's click goes
                                // to the work-table listener through MultiClickListener together
                                // with this holder.
                                RecyclerView.ViewHolder spacerHolder = new SpacerHolder(relativeLayout4);
                                roundKornerRelativeLayout3.setOnClickListener(new MultiClickListener(6, workTableClickListener, spacerHolder));
                                return spacerHolder;
                            }
                        } else {
                            i4 = R.id.cv_item_table_setting;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
                    }
                } else {
                    View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_table_circle, parent, false);
                    RoundKornerRelativeLayout roundKornerRelativeLayout4 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate4, R.id.cv_item_table_parents);
                    if (roundKornerRelativeLayout4 != null) {
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.iv_item_table_image);
                        if (imageView4 != null) {
                            i4 = R.id.tv_item_table_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tv_item_table_title);
                            if (textView2 != null) {
                                RelativeLayout relativeLayout5 = (RelativeLayout) inflate4;
                                // The binding keeps the root, card, image and title for later
                                // binding.
                                TableCircleBinding tableCircleBinding3 = new TableCircleBinding(relativeLayout5, roundKornerRelativeLayout4, imageView4, textView2, 16);
                                Object obj4 = this.listener;
                                // Every table circle shares the single listener stored for mode 1.
                                return new ActionViewHolder(tableCircleBinding3, (WorkTableClickListener) obj4);
                            }
                        }
                    } else {
                        i4 = R.id.cv_item_table_parents;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
                }
            case 2:
                // Filter rows hold a back reference to this adapter, which mode 2 binding passes
                // on to each click listener.
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_detail, parent, false);
                int i6 = R.id.iv_item_color_detail;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.iv_item_color_detail);
                if (imageView5 != null) {
                    i6 = R.id.rl_item_color_detail;
                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate5, R.id.rl_item_color_detail);
                    if (relativeLayout6 != null) {
                        ColorDetailBinding colorDetailBinding = new ColorDetailBinding((RelativeLayout) inflate5, imageView5, relativeLayout6);
                        return new FilterHolder(this, colorDetailBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i6)));
            case 3:
                // The inflated root is cast to RelativeLayout before the check, so a layout with
                // another root type fails with ClassCastException rather than the missing-view
                // message.
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
                RelativeLayout relativeLayout7 = (RelativeLayout) inflate6;
                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate6, R.id.thumbnail);
                if (imageView6 != null) {
                    RelativeLayout relativeLayout8 = (RelativeLayout) inflate6;
                    // The same root view fills both layout arguments of the binding.
                    return new FilterItemHolder(this, new ColorDetailBinding(relativeLayout7, relativeLayout8, imageView6));
                }
                String resourceName2 = inflate6.getResources().getResourceName(R.id.thumbnail);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                // Color rows need only a FancyButton, and the layout root must be a LinearLayout.
                View inflate7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colors, parent, false);
                FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(inflate7, R.id.item_recent_color);
                if (fancyButton != null) {
                    LinearLayout linearLayout2 = (LinearLayout) inflate7;
                    ColorsItemBinding colorsItemBinding = new ColorsItemBinding(linearLayout2, fancyButton, 9);
                    return new RecentColorHolder(this, colorsItemBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(R.id.item_recent_color)));
        }
    }

    /**
     * Mode 1 takes the work tables and the listener that is handed to table, delete and setting
     * rows.
     */
    public MainListAdapter(Context context, ArrayList rates, WorkTableClickListener workTableClickListener) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = rates;
        this.listener = workTableClickListener;
    }



    /**
     * Mode 0 is the only mode backed by a RealmResults list rather than an ArrayList.
     */
    public MainListAdapter(Context context, RealmResults w0_2Var, StringPairListener stringPairListener) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = w0_2Var;
        this.listener = stringPairListener;
    }

    /**
     * Mode 2 stores the ColorDetailView as its listener; items must be numbers usable as drawable
     * resource ids.
     */
    public MainListAdapter(Context context, ArrayList rates, ColorDetailView colorDetailView) {
        super();
        this.mode = 2;
        this.context = context;
        this.items = rates;
        this.listener = colorDetailView;
    }

    /**
     * Mode 3 always gets the shared thumbnail no-op as its listener instead of a caller-supplied
     * one.
     */
    public MainListAdapter(Context context, ArrayList rates, int i) {
        super();
        this.mode = 3;
        this.context = context;
        this.items = rates;
        this.listener = EmptyBiAction.THUMBNAIL_NOOP;
    }

    /**
     * Mode 4 takes only the colors and stores a shared no-op function as the listener.
     */
    public MainListAdapter(Context context, ArrayList rates) {
        super();
        this.mode = 4;
        this.context = context;
        this.items = rates;
        this.listener = NoOpFunction1.IGNORE_ARG;
    }

    /**
     * Only mode 1 reports more rows than items: two extra, so an empty table list still yields the
     * delete and setting rows, and five tables give seven rows.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((RealmResults) this.items).size();
            case 1:
                return ((ArrayList) this.items).size() + 2;
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return this.items.size();
            default:
                ArrayList arrayList = (ArrayList) this.items;
                return arrayList.size();
        }
    }

    /**
     * Every mode other than 1 has a single view type, 0, which onCreateViewHolder ignores because
     * it switches on mode.
     */
    @Override
    public final int getItemViewType(int i) {
        int i2 = this.mode;
        int i3 = 0;
        if (i2 == 1) {
            if (i == 0) {
                // Position 0 is the delete row.
                i3 = 2;
            } else if (i == ((ArrayList) this.items).size() + 1) {
                // Position size + 1 is the last row, the setting row; with three tables that is
                // position 4, and positions 1 to 3 get type 1.
                i3 = 3;
            } else {
                i3 = 1;
            }
        }

        return i3;
    }
}
