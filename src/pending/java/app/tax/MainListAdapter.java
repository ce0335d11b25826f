// The part of MainListAdapter (src/main/java/app/tax/MainListAdapter.java) that is not in the build yet: the
// memo comment rows (mode 0: CommentHolder and the memo row binding are not in the build) and the work-table
// circles (mode 1: ActionViewHolder, DeleteTableHolder, their bindings and WorkTableClickListener are
// missing). Modes 2 to 4, the counts and the view types are built from the main file.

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

            case 0:
                if (recyclerHolder instanceof CommentHolder) {
                    // A null comment returns without touching the views.
                    ModelComment modelComment = (ModelComment) ((RealmResults) this.items).get(i);
                    if (modelComment != null) {
                        CommentHolder commentHolder = (CommentHolder) recyclerHolder;
                        android.support.v4.media.b_2 memoBinding = commentHolder.binding;
                        ((TextView) memoBinding.h).setText(String.valueOf(modelComment.getComText()));
                        String comImage = modelComment.getComImage();
                        // Holders are recycled, so the image panel is set on every bind. It is
                        // visible (0) only when the image string is non-empty, and gone (8)
                        // otherwise.
                        if (comImage != null && comImage.length() != 0) {
                            ((RoundKornerRelativeLayout) memoBinding.f).setVisibility(0);
                            com.bumptech.glide.b_2.f(commentHolder.adapter.context).q(modelComment.getComImage()).B((ImageView) memoBinding.d);
                            return;
                        }
                        ((RoundKornerRelativeLayout) memoBinding.f).setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (recyclerHolder instanceof DeleteTableHolder) {
                    // The delete card gets its click listener only while the table list is
                    // non-empty.
                    if (((ArrayList) this.items).size() != 0) {
                        DeleteTableHolder deleteTableHolder = (DeleteTableHolder) recyclerHolder;
                        deleteTableHolder.binding.deleteCard.setOnClickListener(new com.akexorcist.roundcornerprogressbar.a_2(deleteTableHolder, 12));
                    }
                    return;
                } else if (recyclerHolder instanceof SpacerHolder) {
                    return;
                } else {
                    if (recyclerHolder instanceof ActionViewHolder) {
                        ActionViewHolder actionViewHolder = (ActionViewHolder) recyclerHolder;
                        // Position 0 is the delete row, so table rows are shifted by one. With 3
                        // tables there are 5 rows: position 0 is delete, positions 1 to 3 show
                        // items 0 to 2, and position 4 is the settings row.
                        Object obj = ((ArrayList) this.items).get(i - 1);
                        ModelWorkTable modelWorkTable = (ModelWorkTable) obj;
                        TableCircleBinding binding2 = actionViewHolder.binding;
                        ((RoundKornerRelativeLayout) binding2.tableCard).setBackgroundResource(modelWorkTable.getColor());
                        ((TextView) binding2.titleText).setText(modelWorkTable.getTitle());
                        return;
                    }
                    return;
                }

            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_memo, parent, false);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            case 1:
                int i4 = R.id.iv_item_table_image;
                // View types come from the view-type method. Type 1 is a table circle, type 2 is
                // the delete card, and any other type (3) is the settings card.
                if (i != 1) {
                    if (i == 2) {
                        LayoutInflater from = LayoutInflater.from(parent.getContext());
                        View inflate2 = from.inflate(R.layout.item_work_table_delete, parent, false);
                        RoundKornerRelativeLayout roundKornerRelativeLayout2 = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.cv_item_table_delete);
                        if (roundKornerRelativeLayout2 != null) {
                            // The image view is only checked for presence and is not stored in the
                            // binding.
                            if ((ImageView) ViewBindings.findChildViewById(inflate2, R.id.iv_item_table_image) != null) {
                                RelativeLayout relativeLayout3 = (RelativeLayout) inflate2;
                                DeleteTableBinding deleteTableBinding = new DeleteTableBinding(relativeLayout3, roundKornerRelativeLayout2, 0);
                                Object obj2 = this.listener;
                                return new DeleteTableHolder(deleteTableBinding, (WorkTableClickListener) obj2);
                            }
                        } else {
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
                                // The settings row needs no binding logic, so it uses a
                                // SpacerHolder and its click is wired here once.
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
                                TableCircleBinding tableCircleBinding3 = new TableCircleBinding(relativeLayout5, roundKornerRelativeLayout4, imageView4, textView2, 16);
                                Object obj4 = this.listener;
                                return new ActionViewHolder(tableCircleBinding3, (WorkTableClickListener) obj4);
                            }
                        }
                    } else {
                        i4 = R.id.cv_item_table_parents;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
                }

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
