/*
 * Lists users as rows of a nickname and a radio button, checking the row whose nick matches
 * selectedNick ignoring case. With no selected nick the first row is checked, and with a nick that
 * matches nobody no row is checked. Rows are recycled through a ViewHolder kept in each row's tag.
 * setSelectedNick only stores the new nick, so rows show it only when the list next calls getView.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsUser;
import com.obvevex.customcomponents.GGTextView;

public class UserRadioAdapter extends BaseAdapter {


        /**
         * May be null; getCount then returns 0, so getItem and getView are not asked for any
         * position.
         */
        private ClsUser[] users;
        private String selectedNick;
        private LayoutInflater inflater;

        public UserRadioAdapter(ClsUser[] users,String selectedNick, Context context) {
            this.users = users;
            this.selectedNick = selectedNick;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Does not call notifyDataSetChanged; visible rows keep their old check state until the
         * caller triggers a redraw.
         */
        public void setSelectedNick(String selectedNick)
        {
            this.selectedNick = selectedNick;
        }

        @Override
        public int getCount() {
            return users == null ? 0 : users.length;
        }

        @Override
        public Object getItem(int position) {
            return users[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Without a recycled row a new one is inflated and its text and radio button cached in
            // a holder; otherwise the tag's holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_row_text_radiobutton, null);

                holder = new ViewHolder();

                holder.text = (GGTextView) convertView.findViewById(R.id.rowText);
                holder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();

            ClsUser user = (ClsUser) getItem(position);
            holder.text.setText(user.nick);
            // Selection rule: selectedNick "abc" checks the user "ABC" and unchecks the rest; a
            // null selectedNick checks only position 0; a nick matching no user leaves every row
            // unchecked.
            if(selectedNick != null && selectedNick.equalsIgnoreCase(user.nick))
            {
                // Every branch sets the checked state explicitly because a recycled radio button
                // keeps the state of the user it showed before.
                holder.radioButton.setChecked(true);
            }
            else
            {
                if(selectedNick == null){
                    if(position == 0)
                        holder.radioButton.setChecked(true);
                    else
                        holder.radioButton.setChecked(false);
                }else
                {
                    holder.radioButton.setChecked(false);
                }

            }
            return convertView;
        }

        /**
         * Caches the row's text view and radio button so rebinding a recycled row needs no
         * lookups.
         */
        static class ViewHolder {
            GGTextView text;
            RadioButton radioButton;
        }

}
