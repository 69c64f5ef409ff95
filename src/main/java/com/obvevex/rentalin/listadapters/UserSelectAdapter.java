/*
 * Lists ClsUser nicks as rows, each with a radio button, for choosing one user. getView reuses
 * rows through a holder in the view tag and checks the row whose nick equals selectedNick ignoring
 * case; when no nick is selected, the first row is checked. A null user array gives an empty list.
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

/**
 * Root account form Kullanıcı adı seçme list adapter.
 */
public class UserSelectAdapter extends BaseAdapter {


    //region Members

    private ClsUser[] users;
    private String selectedNick;
    private LayoutInflater inflater;

    //endregion

    //region Constructor(s)

    public UserSelectAdapter(ClsUser[] users, String selectedNick, Context context) {
        this.users = users;
        this.selectedNick = selectedNick;
        this.inflater = LayoutInflater.from(context);
    }

    //endregion

    //region Public Method(s)
    public void setSelectedNick(String selectedNick) {
        // Only stores the nick; rows show the new choice once the list is rebound, for example
        // after notifyDataSetChanged.
        this.selectedNick = selectedNick;
    }
    //endregion

    //region Over Adapter
    @Override
    public int getCount() {
        if (users == null) return 0;
        else return users.length;
    }

    @Override
    public Object getItem(int position) {
        // Needs a non-null users array; getCount returns 0 when it is null, so the list asks for
        // no positions in that case.
        return users[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserViewHolder userViewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_text_radiobutton, null);
            userViewHolder = new UserViewHolder();

            userViewHolder.label = (GGTextView) convertView.findViewById(R.id.rowText);
            userViewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

            convertView.setTag(userViewHolder);
        } else {
            userViewHolder = (UserViewHolder) convertView.getTag();
        }
        ClsUser user = (ClsUser) getItem(position);

        userViewHolder.label.setText(user.nick);

        // Every branch sets the check state because a recycled row may still be checked from an
        // earlier user; if two nicks match ignoring case, both rows are checked.
        if (selectedNick != null && selectedNick.equalsIgnoreCase(user.nick)) {
            userViewHolder.radioButton.setChecked(true);
        } else if (selectedNick == null){

            if(position == 0)
                userViewHolder.radioButton.setChecked(true);
            else
                userViewHolder.radioButton.setChecked(false);

        }
        else{
            userViewHolder.radioButton.setChecked(false);
        }


        return convertView;
    }
    //endregion

    //region Inner Class(s)
    static class UserViewHolder {
        GGTextView label;
        RadioButton radioButton;
    }
    //endregion
}
