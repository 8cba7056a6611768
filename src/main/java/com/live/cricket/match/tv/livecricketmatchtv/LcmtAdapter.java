/*
 * Feeds a list widget one row per OptionLcmt entry, each row a single TextView holding that
 * entry's getNameLcmt() text. The row count follows the list passed in by Lcmt_Select, which is
 * kept by reference.
 */
package com.live.cricket.match.tv.livecricketmatchtv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class LcmtAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflater;
    List<OptionLcmt> optionLcmtList;

    public LcmtAdapter(Lcmt_Select lcmt_select, List<OptionLcmt> optionLcmtList) {
        activity= lcmt_select;
        inflater=LayoutInflater.from(activity);
        this.optionLcmtList=optionLcmtList;

    }


    @Override
    public int getCount() {
        return optionLcmtList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the OptionLcmt, so callers of getItem receive the index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and the supplied convertView is overwritten rather
        // than reused.
        convertView=inflater.inflate(R.layout.items_lv_lctmc,parent,false);
        TextView tv_items=convertView.findViewById(R.id.tv_items_lv_lctmc);

        tv_items.setText(optionLcmtList.get(position).getNameLcmt());


        return convertView;
    }
}
