/*
 * Shows received messages as list rows, each with the message's title, sender and content. The
 * Message list it reads is held by reference and swapped through setAdapterData, while the
 * ArrayAdapter<String> superclass's own items are never read for rows. Row views are recycled: a
 * ViewHolder caching the child views is kept in each row's tag. Read messages get the passive
 * background and grey text, and unread ones get the active background with white and blue text.
 */
package com.elrino.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrino.Message;
import com.elrino.R;

import java.util.ArrayList;
import java.util.List;

public class ReceivedMessageListAdapter extends ArrayAdapter<String>{
    /**
     * Starts empty, so getCount returns 0 until setAdapterData is called.
     */
    private List<Message> adapterData = new ArrayList<Message>();
    private LayoutInflater inflater;
    /**
     * Kept so colours can be looked up through its resources each time a row is bound.
     */
    private Activity activity;

    public ReceivedMessageListAdapter(Activity activity) {
        super(activity.getApplicationContext(), R.layout.message_view_list_item);
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it appear when rows are
     * next bound.
     */
    public List<Message> getAdapterData() {
        return adapterData;
    }

    public void setAdapterData(List<Message> adapterData) {
        this.adapterData = adapterData;
    }

    @Override
    public int getCount() {
        return adapterData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is being recycled, so a new one is inflated and its
        // child views are looked up once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_view_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.subject = (TextView) convertView.findViewById(R.id.subject);
            viewHolder.receiver_sender = (TextView) convertView.findViewById(R.id.receiver_sender);
            viewHolder.message = (TextView) convertView.findViewById(R.id.message);
            viewHolder.baseView = (RelativeLayout) convertView.findViewById(R.id.baseView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Message message = adapterData.get(position);
        viewHolder.subject.setText(message.getTitle());
        viewHolder.receiver_sender.setText(message.getFrom());
        viewHolder.message.setText(message.getContent());

        // Both branches set the background and all three colours, because a recycled row may still
        // carry the other state's styling.
        if (message.isRead()){
            viewHolder.baseView.setBackgroundResource(R.drawable.rounded_corner_stroke_message_list_item_passive);
            viewHolder.receiver_sender.setTextColor(activity.getResources().getColor(R.color.passive_text));
            viewHolder.subject.setTextColor(activity.getResources().getColor(R.color.passive_text));
            viewHolder.message.setTextColor(activity.getResources().getColor(R.color.passive_text));
        }else{
            viewHolder.baseView.setBackgroundResource(R.drawable.rounded_corner_stroke_message_list_item_active);
            viewHolder.receiver_sender.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.subject.setTextColor(activity.getResources().getColor(R.color.blue_text));
            viewHolder.message.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // Only needed for a freshly inflated row, so that when it is recycled its holder can be
        // read back from the tag.
        convertView.setTag(viewHolder);
        return convertView;
    }

    private static class ViewHolder {
        public TextView subject;
        public TextView receiver_sender;
        public TextView message;
        public RelativeLayout baseView;
    }
}
