/*
 * Binds a list of PkDescriptionListBean owned by the caller to rows inflated from
 * item_give_ticket_share. The adapter never changes a bean's isSelect. On a tap it passes the
 * item's id, its current position and the row's image and frame views to the listener, which
 * decides what selection means. The list is kept by reference, so the caller changes it and then
 * notifies the adapter.
 */
package com.daltedor.gyb.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The user's works to pick one to share: each shows its image and title, framed when selected. A
 * tap goes to the listener.
 */
public class GiveTicketRankShareAdapter extends RecyclerView.Adapter<GiveTicketRankShareAdapter.Holder> {
    private final Context context;
    private final List<PkDescriptionListBean> list;
    /**
     * Invoked on a plain click of a row, not a long one; it must be set before the first tap.
     */
    private OnItemLongClickListener listener;

    public interface OnItemLongClickListener {
        /**
         * The row's views are passed along so the listener can change them directly, without a
         * rebind.
         */
        void selectImageToShare(long id, int postion, ImageView imageView, FrameLayout fm);
    }

    public GiveTicketRankShareAdapter(Context context, List<PkDescriptionListBean> list) {
        this.context = context;
        // Kept by reference, not copied.
        this.list = list;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_give_ticket_share, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Final so that the click listener captures the item bound at this moment.
        final PkDescriptionListBean bean = list.get(position);
        holder.image.setImageURI(bean.image);
        holder.title.setText(bean.title);
        // A recycled row takes its frame's selected state from the new bean, so it never keeps the
        // previous item's state.
        holder.frame.setSelected(bean.isSelect);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it reflects moves since binding; it
                // is -1 (NO_POSITION) while the row is being removed.
                listener.selectImageToShare(bean.id, holder.getAdapterPosition(), holder.image, holder.frame);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FrameLayout frame;
        final SimpleDraweeView image;
        final TextView title;

        Holder(View view) {
            super(view);
            frame = (FrameLayout) view.findViewById(R.id.fl_share_work);
            image = (SimpleDraweeView) view.findViewById(R.id.iv_share_work);
            title = (TextView) view.findViewById(R.id.tv_share_work);
        }
    }
}
