/*
 * Shows sent messages as list rows with the message's title, recipient and content, using the same
 * row layout as the received list. Rows are recycled through a ViewHolder kept in the view's tag,
 * and data comes only from the list passed to setAdapterData. There is no read or unread styling.
 */
package com.elrino.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elrino.Message;
import com.elrino.R;

import java.util.ArrayList;
import java.util.List;

public class SentMessageListAdapter extends ArrayAdapter<String>{
    /**
     * Starts empty so getCount is 0 before data is set. The reference is replaced, not copied, by
     * setAdapterData.
     */
    private List<Message> adapterData = new ArrayList<Message>();
    private LayoutInflater inflater;

    public SentMessageListAdapter(Activity activity) {
        super(activity.getApplicationContext(), R.layout.message_view_list_item);
        inflater = activity.getLayoutInflater();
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
        // New rows are inflated and their child views cached, while recycled rows reuse the holder
        // kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.message_view_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.subject = (TextView) convertView.findViewById(R.id.subject);
            viewHolder.receiver_sender = (TextView) convertView.findViewById(R.id.receiver_sender);
            viewHolder.message = (TextView) convertView.findViewById(R.id.message);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Message message = adapterData.get(position);
        viewHolder.subject.setText(message.getTitle());
        // The recipient goes into the receiver_sender view, where the received list shows the
        // sender.
        viewHolder.receiver_sender.setText(message.getTo());
        viewHolder.message.setText(message.getContent());

        // Stores the holder so this row can skip the child-view lookups when it is recycled.
        convertView.setTag(viewHolder);
        return convertView;
    }

    private static class ViewHolder {
        public TextView subject;
        public TextView receiver_sender;
        public TextView message;
    }
}
