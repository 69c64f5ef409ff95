/*
 * A row for a cargo company list that inflates its layout into itself and exposes the child views
 * as public fields for the caller to fill. A tap on the arrow image is forwarded as a click on the
 * button.
 */
package com.elrino.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrino.R;
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;

public class CargoCompanyRowView extends RelativeLayout
{
    /**
     * Not set in this class; the caller stores the company detail shown by this row.
     */
    public ClsCargoCompanyDetail mCargoObject;
    public RelativeLayout root;
    public ImageView ivArrow;
    public Button btnDeleteEdit;
    public TextView tvCompanyName;

    public CargoCompanyRowView(Context context)
    {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children of this view, so
        // mainRow is the row itself.
        View mainRow = mInflater.inflate(R.layout.cc_sale_cargocompany_row, this);

        root = (RelativeLayout) mainRow.findViewById(R.id.ccSaleFormCargoLinearLayout);
        ivArrow = (ImageView) mainRow.findViewById(R.id.ccSaleCargoCompanyImageView);
        btnDeleteEdit = (Button) mainRow.findViewById(R.id.ccSaleCargoCompanyButton);
        tvCompanyName = (TextView) mainRow.findViewById(R.id.ccSaleCargoCompanyName);

        ivArrow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // performClick runs whatever listener the caller later sets on the button, so the
                // arrow and the button act alike.
                btnDeleteEdit.performClick();
            }
        });

    }
}
