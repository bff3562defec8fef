/*
 * Keeps its own list of contest works and binds each one to a cell inflated from
 * item_pk_description. setList grows the list page by page and clearList replaces it. Both paths
 * end in notifyDataSetChanged, so every cell is rebound after each page.
 */
package com.daltedor.gyb.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.bean.PkDescriptionListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The PK contest's works: each cell shows the image, its author and its votes.
 */
public class PkDescriptionAdapter extends RecyclerView.Adapter<PkDescriptionAdapter.Holder> {
    private final Context context;
    /**
     * Owned by the adapter: incoming lists are copied in with addAll, so later changes to them do
     * not show here.
     */
    private final List<PkDescriptionListBean> list = new ArrayList<>();

    public PkDescriptionAdapter(Context context) {
        this.context = context;
    }

    /** Appends a page. */
    public void setList(List<PkDescriptionListBean> more) {
        list.addAll(more);
        notifyDataSetChanged();
    }

    /** Replaces the works. */
    public void clearList(List<PkDescriptionListBean> works) {
        list.clear();
        // Reuses setList, so the refill and the notify share one path; for example, 12 works
        // followed by clearList with 6 leaves 6 cells.
        setList(works);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_pk_description, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PkDescriptionListBean bean = list.get(position);
        holder.image.setImageURI(bean.image);
        holder.name.setText(bean.nickName);
        // The vote count is followed by a space and the unit; for example, 15 votes shows as 15
        // with the suffix.
        holder.votes.setText(bean.votes + " 票");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView votes;

        Holder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.iv_pk_work);
            name = (TextView) view.findViewById(R.id.tv_pk_name);
            votes = (TextView) view.findViewById(R.id.tv_pk_votes);
        }
    }
}
