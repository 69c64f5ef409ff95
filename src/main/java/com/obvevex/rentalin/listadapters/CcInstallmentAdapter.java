/*
 * Binds one list row per card program, each showing a bank header and up to four installment
 * columns with a per-installment amount and a total. The constructor stores the list and a maximum
 * total string. getView reuses rows through InstallmentViewHolder and picks logo, background color
 * and bank label by matching the item's ccName against seven name pairs. It then fills the columns
 * from the item's installments array. A column's star shows when its total, padded to two
 * decimals, is at most maxTotal; the padding is written back into the items and into maxTotal, so
 * those strings stay changed between binds.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.connection.responseclasses.ProductInstallmentsWithCCBank;
import com.obvevex.customcomponents.GGTextView;

import app.callback.AppUtils;

import java.util.ArrayList;

/**
 * Kredi karti ile baglantili taksit listelerini gosteren list adaptoru
 */
public class CcInstallmentAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    public Context context;
    /**
     * Upper bound for starred totals, as a dotted decimal string; getView turns null into "0" and
     * pads a single decimal digit, storing the result back here so every later bind sees the
     * normalized value.
     */
    private String maxTotal;

    /**
     * Backing list read by getCount and getItem; it is held by reference as passed in, so it is
     * the same list object the caller owns.
     */
    private ArrayList<ProductInstallmentsWithCCBank> installments;

    /**
     * Stores the list and maxTotal as given, without copying or checking them; a null list would
     * make getCount throw when the list view first asks for the size.
     */
    public CcInstallmentAdapter(Context context, ArrayList<ProductInstallmentsWithCCBank> installmentList, String maxTotal) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.installments = installmentList;
        this.maxTotal = maxTotal;
    }

    /**
     * True when ccName equals either expected name once all spaces are removed and both sides are
     * lower-cased with the default locale, e.g. ccName "Gold Card" matches expectedA "GoldCard". A
     * null ccName throws NullPointerException from replaceAll.
     */
    private boolean matchesCardName(String ccName, String expectedA, String expectedB) {
        String normalizedCardName = ccName.replaceAll(" ", "").toLowerCase();
        return normalizedCardName.equals(expectedA.replaceAll(" ", "").toLowerCase())
                || normalizedCardName.equals(expectedB.replaceAll(" ", "").toLowerCase());
    }

    /**
     * Compares two decimal strings as whole numbers by deleting every dot and parsing with
     * Long.parseLong, so the result is only meaningful when both carry the same number of decimal
     * digits: "12.50" against "100.00" becomes 1250 <= 10000, true. A comma, any other non-digit
     * or an empty string makes parseLong throw NumberFormatException, and getView does not catch
     * it.
     */
    private boolean isAmountAtMost(String candidateAmount, String maxAmount) {
        String strippedCandidate = candidateAmount.replace(".", "");
        String strippedMax = maxAmount.replace(".", "");
        long candidateValue = Long.parseLong(strippedCandidate);
        long maxValue = Long.parseLong(strippedMax);
        return candidateValue <= maxValue;
    }

    @Override
    public ProductInstallmentsWithCCBank getItem(int position) {
        return installments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getCount() {
        return installments.size();
    }

    /**
     * Holds the views of one inflated row so a recycled row skips findViewById; it is kept as the
     * row's tag. Columns One to Four each have a header, a per-installment amount, a total, a
     * total label and a star.
     */
    static class InstallmentViewHolder {
        View separator1, separator2, separator3, separator4, separator5, separator6;
        RelativeLayout bankImageBackground; //rlInstallmentImageBG
        GGTextView bankName; //txtBankName
        ImageView bankLogo; //installmentBankIV

        GGTextView starOne; //ccInstallmentListRowInstallmentChoiceOneStar
        TextView headerOne, amountOne, totalOne, totalTextOne; //installmentChoicesHeaderinstallmentOneTV, ccInstallmentListRowInstallmentChoiceOneTV, ccInstallmentListRowInstallmentChoiceOneTotalTV, ccInstallmentListRowInstallmentChoiceOneTotalText
        GGTextView starTwo; //ccInstallmentListRowInstallmentChoiceTwoStar
        TextView headerTwo, amountTwo, totalTwo, totalTextTwo; //installmentChoicesHeaderinstallmentTwoTV , ccInstallmentListRowInstallmentChoiceTwoTV, ccInstallmentListRowInstallmentChoiceTwoTotalTV, ccInstallmentListRowInstallmentChoiceTwoTotalText
        GGTextView starThree; //ccInstallmentListRowInstallmentChoiceThreeStar
        TextView headerThree, amountThree, totalThree, totalTextThree; //installmentChoicesHeaderinstallmentThreeTV, ccInstallmentListRowInstallmentChoiceThreeTV, ccInstallmentListRowInstallmentChoiceThreeTotalTV, ccInstallmentListRowInstallmentChoiceThreeTotalText
        GGTextView starFour; //ccInstallmentListRowInstallmentChoiceFourStar
        TextView headerFour, amountFour, totalFour, totalTextFour; //installmentChoicesHeaderinstallmentFourTV, ccInstallmentListRowInstallmentChoiceFourTV, ccInstallmentListRowInstallmentChoiceFourTotalTV, ccInstallmentListRowInstallmentChoiceFourTotalText
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstallmentViewHolder holder;
        View view;

        if (convertView == null) {
            // Inflating with a null parent means root layout attributes that depend on a parent,
            // such as layout_width and layout_height, are not applied from the XML.
            view = inflater.inflate(R.layout.cc_installment_listrow, null);

            holder = new InstallmentViewHolder();
            holder.separator1 = view.findViewById(R.id.separator1);
            holder.separator2 = view.findViewById(R.id.separator2);
            holder.separator3 = view.findViewById(R.id.separator3);
            holder.separator4 = view.findViewById(R.id.separator4);
            holder.separator5 = view.findViewById(R.id.separator5);
            holder.separator6 = view.findViewById(R.id.separator6);

            holder.bankImageBackground = (RelativeLayout) view.findViewById(R.id.rlInstallmentImageBG);
            GGTextView txtDash = (GGTextView) view.findViewById(R.id.txtDash);

            holder.bankName = (GGTextView) view.findViewById(R.id.txtBankName);
            holder.bankLogo = (ImageView) view.findViewById(R.id.installmentBankIV);

            holder.headerOne = (TextView) view.findViewById(R.id.installmentChoicesHeaderinstallmentOneTV);
            holder.amountOne = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceOneTV);
            holder.totalOne = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceOneTotalTV);

            holder.headerTwo = (TextView) view.findViewById(R.id.installmentChoicesHeaderinstallmentTwoTV);
            holder.amountTwo = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceTwoTV);
            holder.totalTwo = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceTwoTotalTV);

            holder.headerThree = (TextView) view.findViewById(R.id.installmentChoicesHeaderinstallmentThreeTV);
            holder.amountThree = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceThreeTV);
            holder.totalThree = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceThreeTotalTV);

            holder.starOne = (GGTextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceOneStar);
            holder.starTwo = (GGTextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceTwoStar);
            holder.starThree = (GGTextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceThreeStar);


            LinearLayout linearLayoutOneTotal = (LinearLayout) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceOneTotalLL);
            LinearLayout linearLayoutTwoTotal = (LinearLayout) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceTwoTotalLL);
            LinearLayout linearLayoutThreeTotal = (LinearLayout) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceThreeTotalLL);

            holder.totalTextOne = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceOneTotalText);
            holder.totalTextTwo = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceTwoTotalText);
            holder.totalTextThree = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceThreeTotalText);

            holder.starFour = (GGTextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceFourStar);
            holder.headerFour = (TextView) view.findViewById(R.id.installmentChoicesHeaderinstallmentFourTV);
            holder.amountFour = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceFourTV);
            holder.totalFour = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceFourTotalTV);
            holder.totalTextFour = (TextView) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceFourTotalText);

            LinearLayout linearLayoutFourTotal = (LinearLayout) view.findViewById(R.id.ccInstallmentListRowInstallmentChoiceFourLL);

            // Tagging the holder lets the else branch recover it when the list later hands this
            // view back as convertView.
            view.setTag(holder);

        } else {
            // A recycled row reuses the holder tagged when it was first inflated.
            holder = (InstallmentViewHolder) convertView.getTag();
            view = convertView;
        }

        // The item's installments array drives all four columns; a null array would throw at the
        // first length check.
        ProductInstallmentsWithCCBank installmentWithBank = getItem(position);
        ProductInstallmentData[] installmentsArray = installmentWithBank.installments;

        Resources resources = context.getResources();

        // getBankColor yields a color resource id, which ContextCompat turns into a color value;
        // stars are recolored from getBankColor for the same bank name further down.
        int bankColor = AppUtils.getBankColor(context, installmentWithBank.bankName);
        holder.headerOne.setTextColor(ContextCompat.getColor(context, bankColor));
        holder.headerTwo.setTextColor(ContextCompat.getColor(context, bankColor));
        holder.headerThree.setTextColor(ContextCompat.getColor(context, bankColor));
        holder.headerFour.setTextColor(ContextCompat.getColor(context, bankColor));

        // The first matching pair wins, and each branch sets logo, background color and bank label
        // together. When ccName matches none of the seven pairs, none of these three views is
        // updated on this bind.
        if (matchesCardName(installmentWithBank.ccName, "CardFinans", "Finansbank Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_cardfinans_logo_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.cardfinans));
            holder.bankName.setText(context.getResources().getString(R.string.finansbank));
        } else if (matchesCardName(installmentWithBank.ccName, "Maximum", "İş Bankası Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_maximum_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.maximum));
            holder.bankName.setText(context.getResources().getString(R.string.isbank));
        } else if (matchesCardName(installmentWithBank.ccName, "Bonus", "Garanti Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_bonus_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.garanti));
            holder.bankName.setText(context.getResources().getString(R.string.garantibank));
        } else if (matchesCardName(installmentWithBank.ccName, "World", "YKB Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_world_bank_transparent_logo);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.worldcard));
            holder.bankName.setText(context.getResources().getString(R.string.yapikredibank));
        } else if (matchesCardName(installmentWithBank.ccName, "Axess", "Akbank Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_axess_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.axess));
            holder.bankName.setText(context.getResources().getString(R.string.akbank));
        } else if (matchesCardName(installmentWithBank.ccName, "Hsbc Advantage", "HSBC Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_advantage_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.advantage));
            holder.bankName.setText(context.getResources().getString(R.string.hsbc));
        } else if (matchesCardName(installmentWithBank.ccName, "Bankkart", "Bankkart Ticari")) {
            holder.bankLogo.setBackgroundResource(R.drawable.ic_ziraat_transparent);
            holder.bankImageBackground.setBackgroundColor(context.getResources().getColor(R.color.ziraat));
            holder.bankName.setText(context.getResources().getString(R.string.ziraat));
        }

        // A null maxTotal is stored back as "0", so a star then appears only for totals that parse
        // to zero, such as "0.00".
        if(maxTotal==null){
            maxTotal="0";
        }
        // Appends a zero when exactly one digit follows the dot, e.g. "250.5": indexOf gives 3, 3
        // + 2 = 5 equals the length, giving "250.50". An already padded "250.50" gives 5 != 6 and
        // stays unchanged. This keeps the decimal digits aligned with the padded totals, which
        // isAmountAtMost needs because it drops the dot.
        if( maxTotal.indexOf(".")+2 == maxTotal.length()){
            maxTotal = maxTotal + "0";
        }
        // maxTotal'dan eklenen yıldızlari gizleyip al
        holder.starOne.setVisibility(View.GONE);
        holder.starTwo.setVisibility(View.GONE);
        holder.starThree.setVisibility(View.GONE);
        holder.starFour.setVisibility(View.GONE);

        // Each of the four blocks fills its column only when the array has that many entries;
        // otherwise the column's texts are blanked and its star stays hidden from the reset above.
        // Entries past the fourth are not shown, and an array of two entries fills columns one and
        // two and clears three and four.
        if (installmentsArray.length > 0) {
            // The header is the installment count, two spaces, then the installmentText string,
            // e.g. number 6 gives "6  " followed by that string.
            holder.headerOne.setText(installmentsArray[0].number + "  " + resources.getString(R.string.installmentText));
            holder.totalTextOne.setText(resources.getString(R.string.totalUpperCaseColumn));

            // Padding rewrites total and amount inside the item itself, so the data list keeps the
            // padded strings and this check changes nothing on later binds of the same position.
            if( installmentsArray[0].total.indexOf(".")+2 == installmentsArray[0].total.length()){
                installmentsArray[0].total = installmentsArray[0].total + "0";
            }
            if( installmentsArray[0].amount.indexOf(".")+2 == installmentsArray[0].amount.length()){
                installmentsArray[0].amount = installmentsArray[0].amount + "0";
            }

            //maxTotal'dan yıldızi getir
            if (installmentsArray[0].total.compareToIgnoreCase(maxTotal) == 0 || isAmountAtMost(installmentsArray[0].total, maxTotal)) {
                // Reached when the total equals maxTotal ignoring case or is numerically at most
                // it. For example, total "99.90" with maxTotal "100.00" gives 9990 <= 10000 and
                // shows the star, while "150.00" gives 15000 and hides it.
                holder.starOne.setVisibility(View.VISIBLE);
                holder.starOne.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            } else {
                holder.starOne.setVisibility(View.GONE);
            }

            // formatPriceSpan receives the padded strings, with the same 0.80f argument for every
            // amount and total in all four columns.
            holder.amountOne.setText(AppUtils.formatPriceSpan(installmentsArray[0].amount, 0.80f));
            holder.totalOne.setText(AppUtils.formatPriceSpan(installmentsArray[0].total, 0.80f));
        } else {
            holder.headerOne.setText("");
            holder.amountOne.setText("");
            holder.totalOne.setText("");
            holder.totalTextOne.setText("");
        }
        if (installmentsArray.length > 1) {
            holder.headerTwo.setText(installmentsArray[1].number + "  " + resources.getString(R.string.installmentText));
            holder.totalTextTwo.setText(resources.getString(R.string.totalUpperCaseColumn));

            if( installmentsArray[1].total.indexOf(".")+2 == installmentsArray[1].total.length()){
                installmentsArray[1].total = installmentsArray[1].total + "0";
            }
            if( installmentsArray[1].amount.indexOf(".")+2 == installmentsArray[1].amount.length()){
                installmentsArray[1].amount = installmentsArray[1].amount + "0";
            }

           // Same padding and star rule as column one, reading index 1; in both branches the star
           // gets the bank color.
           if ( installmentsArray[1].total.compareToIgnoreCase(maxTotal) == 0 || isAmountAtMost(installmentsArray[1].total, maxTotal)) {
                holder.starTwo.setVisibility(View.VISIBLE);
                holder.starTwo.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            } else {
                holder.starTwo.setVisibility(View.GONE);
                holder.starTwo.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            }

            holder.amountTwo.setText(AppUtils.formatPriceSpan(installmentsArray[1].amount, 0.80f));
            holder.totalTwo.setText(AppUtils.formatPriceSpan(installmentsArray[1].total, 0.80f));

        } else {
            holder.headerTwo.setText("");
            holder.amountTwo.setText("");
            holder.totalTwo.setText("");
            holder.totalTextTwo.setText("");
        }
        if (installmentsArray.length > 2) {
            holder.headerThree.setText(installmentsArray[2].number + "  " + resources.getString(R.string.installmentText));
            holder.totalTextThree.setText(resources.getString(R.string.totalUpperCaseColumn));

            if( installmentsArray[2].total.indexOf(".")+2 == installmentsArray[2].total.length()){
                installmentsArray[2].total = installmentsArray[2].total + "0";
            }
            if( installmentsArray[2].amount.indexOf(".")+2 == installmentsArray[2].amount.length()){
                installmentsArray[2].amount = installmentsArray[2].amount + "0";
            }

            // Column three repeats the column one logic on index 2.
            if (installmentsArray[2].total.compareToIgnoreCase(maxTotal) == 0 || isAmountAtMost(installmentsArray[2].total, maxTotal)) {
                holder.starThree.setVisibility(View.VISIBLE);
                holder.starThree.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            } else {
                holder.starThree.setVisibility(View.GONE);
                holder.starThree.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            }

            holder.amountThree.setText(AppUtils.formatPriceSpan(installmentsArray[2].amount, 0.80f));
            holder.totalThree.setText(AppUtils.formatPriceSpan(installmentsArray[2].total, 0.80f));

        } else {
            holder.headerThree.setText("");
            holder.amountThree.setText("");
            holder.totalThree.setText("");
            holder.totalTextThree.setText("");
        }
        if (installmentsArray.length > 3) {
            holder.headerFour.setText(installmentsArray[3].number + "  " + resources.getString(R.string.installmentText));
            holder.totalTextFour.setText(resources.getString(R.string.totalUpperCaseColumn));

            if( installmentsArray[3].total.indexOf(".")+2 == installmentsArray[3].total.length()){
                installmentsArray[3].total = installmentsArray[3].total + "0";
            }
            if( installmentsArray[3].amount.indexOf(".")+2 == installmentsArray[3].amount.length()){
                installmentsArray[3].amount = installmentsArray[3].amount + "0";
            }

            // Column four repeats the column one logic on index 3.
            if (installmentsArray[3].total.compareToIgnoreCase(maxTotal) == 0 || isAmountAtMost(installmentsArray[3].total, maxTotal)) {
                holder.starFour.setVisibility(View.VISIBLE);
                holder.starFour.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            } else {
                holder.starFour.setVisibility(View.GONE);
                holder.starFour.setTextColor(context.getResources().getColor(AppUtils.getBankColor(context, installmentWithBank.bankName)));
            }

            holder.amountFour.setText(AppUtils.formatPriceSpan(installmentsArray[3].amount, 0.80f));
            holder.totalFour.setText(AppUtils.formatPriceSpan(installmentsArray[3].total, 0.80f));

        } else {
            holder.headerFour.setText("");
            holder.amountFour.setText("");
            holder.totalFour.setText("");
            holder.totalTextFour.setText("");
        }

        // Returns either the freshly inflated row or the recycled convertView, now rebound to this
        // position.
        return view;
    }

}
