/*
 * Holds search result rows in its own list, which setData appends to and clearList replaces. Each
 * row is built from item_search_user with a follow button whose label and selected state come from
 * bean.isConcern. On a tap the row reports the request through AddConcer, then flips isConcern
 * locally and redraws, without waiting for the request's outcome.
 */
package com.daltedor.gyb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.daltedor.gyb.R;
import com.daltedor.gyb.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results: each user's nickname and a follow button showing and switching the follow state.
 */
public class SearchAdapter extends BaseAdapter {

    /** Follow and unfollow requests from the rows' buttons. */
    public interface AddConcer {
        /**
         * Receives the bean's userId as a long.
         */
        void addconcer(long id);

        /**
         * Receives the id as an int, cast from the bean's userId in getView.
         */
        void cancleconer(int id);
    }

    private final Context context;
    private final AddConcer addConcer;
    private final List<ClassifyDetailBean> list = new ArrayList<ClassifyDetailBean>();

    public SearchAdapter(Context context, AddConcer addConcer) {
        this.context = context;
        this.addConcer = addConcer;
    }

    /** Appends a page. */
    public void setData(List<ClassifyDetailBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** Replaces the rows. */
    public void clearList(List<ClassifyDetailBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean> getData() {
        // Returns the live list, so changes made through it skip the notify calls in setData and
        // clearList.
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        // A recycled row is reused, and all of its content and its listener are set again below
        // for the current bean.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
        }
        final ClassifyDetailBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_nickname)).setText(bean.nickName);
        Button concern = (Button) convertView.findViewById(R.id.bt_concern);
        concern.setText(bean.isConcern ? "已关注" : "关注");
        concern.setSelected(bean.isConcern);
        // A new listener replaces the old one on each bind, so a recycled button always acts on
        // the bean it now shows.
        concern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch uses the state before the flip: a followed user gets cancleconer and
                // an unfollowed one gets addconcer.
                if (bean.isConcern) {
                    addConcer.cancleconer((int) bean.userId);
                } else {
                    addConcer.addconcer(bean.userId);
                }
                // For example, isConcern false sends addconcer and then becomes true, and the
                // rebind switches the label and selected state.
                bean.isConcern = !bean.isConcern;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
