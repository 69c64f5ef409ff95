/*
 * Presents statuses as rows with a label and a radio button, checking every row whose key equals
 * the selected key, ignoring case. The constructor or setSelectedKey provides the selected key,
 * and a null array makes the list empty.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsStatus;
import com.obvevex.customcomponents.GGTextView;

/**
 * List adapter for displaying ClsStatus objects on a list layout.
 */
public class StatusRadioAdapterC extends BaseAdapter{
    /**
     * Null is accepted and counted as zero rows by getCount.
     */
    private ClsStatus[] statuses;
    /**
     * Null means no row is checked; comparison ignores case, so "open" matches a key "OPEN".
     */
    private String selectedKey;
    private LayoutInflater inflater;

    /**
     * Creates a new StatusRadioAdapterC.
     *
     */
    public StatusRadioAdapterC(ClsStatus[] arrStatus , String strSelectedKey , Context context){
        statuses = arrStatus;
        selectedKey = strSelectedKey;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the key; the radio buttons update after the caller invokes notifyDataSetChanged.
     */
    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    @Override
    public int getCount() {
        return statuses == null ? 0 : statuses.length;
    }

    @Override
    public Object getItem( int position) {
        return statuses[position];
    }

    @Override
    public long getItemId( int position) {
        return position;
    }

    /**
     * Caches the label and radio button, looked up once per inflated row and attached as the
     * view's tag.
     */
    static class StatusRowHolderC {
        GGTextView label;
        RadioButton radioButton;


    }

    @Override
    public View getView(int position, View view, ViewGroup listGroup) {

        StatusRowHolderC viewHolder;
        if (view == null) {

            view = inflater.inflate(R.layout.list_row_text_radiobutton, null);

            viewHolder = new StatusRowHolderC();
            viewHolder.label = view.findViewById(R.id.rowText);
            viewHolder.radioButton =  view.findViewById(R.id.radioButton);
            view.setTag(viewHolder);
        }
        else
            viewHolder = (StatusRowHolderC) view.getTag();

        ClsStatus status = (ClsStatus) getItem(position);

        viewHolder.label.setText(status.value);

        // Setting the check state in both branches clears what a recycled row kept from its
        // earlier status; keys equal apart from case each get checked.
        if(selectedKey != null && selectedKey.equalsIgnoreCase(status.key)){
            viewHolder.radioButton.setChecked(true);
        }else{
            viewHolder.radioButton.setChecked(false);
        }

        return view;
    }
}
