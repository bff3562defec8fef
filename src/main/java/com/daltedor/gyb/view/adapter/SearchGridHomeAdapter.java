/*
 * Shows the given names one per cell and reuses recycled cells. The list is used by reference, so
 * its owner must call notifyDataSetChanged after changing it.
 */
package com.daltedor.gyb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltedor.gyb.R;

import java.util.List;

/**
 * The search history grid: one nickname a cell.
 */
public class SearchGridHomeAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> names;

    public SearchGridHomeAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The history layout is inflated only when there is no recycled cell to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView).setText(names.get(position));
        return convertView;
    }
}
