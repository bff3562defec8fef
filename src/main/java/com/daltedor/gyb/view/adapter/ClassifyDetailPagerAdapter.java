package com.daltedor.gyb.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltedor.gyb.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The search list's adapter until the first answer: rows loaded page by page, 12 a page.
 */
public class ClassifyDetailPagerAdapter extends BaseAdapter {
    private static final int PAGE_SIZE = 12;

    private final Context context;
    private final List<ClassifyDetailBean> list = new ArrayList<ClassifyDetailBean>();

    public ClassifyDetailPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /** The index of the next page while every page so far came full; 0 when there is none. */
    public int getNextPageIndex() {
        return list.size() % PAGE_SIZE == 0 ? list.size() / PAGE_SIZE : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(list.get(position).nickName);
        return view;
    }
}
