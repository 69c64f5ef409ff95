package com.elrino;

import androidx.databinding.DataBinderMapper;

/**
 * Integer layout identifier constants, one for each layout resource the mapper knows about.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 and rises by exactly one per constant, so no constant holds 0. Each
   * value from 1 to 216 names exactly one layout. Two constants sharing a value could not be told
   * apart by any code that compares identifiers by number, so every new constant needs a value not
   * already used.
   */
  private static final int LAYOUT_ACCOUNTITEMOPTIONSBOTTOMSHEETFRAGMENT = 1;

  private static final int LAYOUT_ADDCOUPONDIALOGFRAGMENT = 2;

  private static final int LAYOUT_AGTDELIVERYINFOROW = 3;

  private static final int LAYOUT_AGTPRODUCTROW = 4;

  private static final int LAYOUT_AGTROW = 5;

  private static final int LAYOUT_APPBARLOGO = 6;

  private static final int LAYOUT_APPBARSEARCH = 7;

  private static final int LAYOUT_AUTHTABDIALOG = 8;

  private static final int LAYOUT_BASKETSTICKYVIEW = 9;

  private static final int LAYOUT_BASKETSTICKYVIEWDETAIL = 10;

  /**
   * The order does not follow name order. BASKETSTICKYVIEWDETAIL is 10 and
   * BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT is 11, although "I" sorts before "S". A value has to be
   * looked up here rather than worked out from where a name would fall alphabetically.
   */
  private static final int LAYOUT_BASKETITEMOPTIONSBOTTOMSHEETFRAGMENT = 11;

  private static final int LAYOUT_CARGOVALIDATIONFORM = 12;

  /**
   * Every constant named CELL... sits in one unbroken run from 13 (this one) to 139 (CELLTOGGLE),
   * which is 127 constants. Placing a new CELL constant inside this run, instead of at the end,
   * would push every later value up by one, from 139 through 216.
   */
  private static final int LAYOUT_CELLACCOUNTITEMOPTION = 13;

  private static final int LAYOUT_CELLBANKACCOUNT = 14;

  private static final int LAYOUT_CELLBANNER = 15;

  private static final int LAYOUT_CELLBANNERSHOWCASE = 16;

  private static final int LAYOUT_CELLBANNERSLIDERVIEW = 17;

  private static final int LAYOUT_CELLBASKETALTERNATIVESELLERPRODUCT = 18;

  private static final int LAYOUT_CELLBASKETBUNDLEPRODUCT = 19;

  private static final int LAYOUT_CELLBASKETCAMPAIGN = 20;

  private static final int LAYOUT_CELLBASKETCAMPAIGNITEM = 21;

  private static final int LAYOUT_CELLBASKETCAMPAIGNSHOWMORE = 22;

  private static final int LAYOUT_CELLBASKETEMPTYSTATE = 23;

  private static final int LAYOUT_CELLBASKETINFO = 24;

  private static final int LAYOUT_CELLBASKETPRODUCT = 25;

  private static final int LAYOUT_CELLBASKETPRODUCTROLLER = 26;

  private static final int LAYOUT_CELLBASKETPRODUCTROLLERSLIDER = 27;

  private static final int LAYOUT_CELLBASKETPROMOTION = 28;

  private static final int LAYOUT_CELLBASKETPROMOTIONSELECTION = 29;

  private static final int LAYOUT_CELLBASKETSELLER = 30;

  private static final int LAYOUT_CELLBASKETSTICKYVIEWDETAIL = 31;

  private static final int LAYOUT_CELLBOTTOMSELECTION = 32;

  private static final int LAYOUT_CELLBUNDLEPROMOTIONINFO = 33;

  private static final int LAYOUT_CELLBUNLEVARIANT = 34;

  private static final int LAYOUT_CELLBUTTON = 35;

  private static final int LAYOUT_CELLBUTTONALTERNATIVE = 36;

  private static final int LAYOUT_CELLBUTTONOUTLINED = 37;

  private static final int LAYOUT_CELLBUTTONOUTLINEDPRIMARY = 38;

  private static final int LAYOUT_CELLBUTTONOUTLINEDSECONDARY = 39;

  private static final int LAYOUT_CELLBUTTONPRIMARY = 40;

  private static final int LAYOUT_CELLBUTTONPRIMARYFLAT = 41;

  private static final int LAYOUT_CELLBUTTONPRIMARYNARROW = 42;

  private static final int LAYOUT_CELLBUTTONSECONDARY = 43;

  private static final int LAYOUT_CELLBUTTONTEXT = 44;

  private static final int LAYOUT_CELLBUTTONTEXTPRIMARY = 45;

  private static final int LAYOUT_CELLCAMPAIGNCOUPON = 46;

  private static final int LAYOUT_CELLCAMPAIGNEMPTY = 47;

  private static final int LAYOUT_CELLCAMPAIGNPERSONALAUTH = 48;

  private static final int LAYOUT_CELLCAMPAIGNPRODUCT = 49;

  private static final int LAYOUT_CELLCAMPAIGNREMAINTIMEBANNER = 50;

  private static final int LAYOUT_CELLCARDVIEWIMAGE = 51;

  private static final int LAYOUT_CELLCARGOFIELD = 52;

  private static final int LAYOUT_CELLCARGOSELECTION = 53;

  private static final int LAYOUT_CELLCATEGORYMOSTSOLDRECOMMENDATION = 54;

  private static final int LAYOUT_CELLCATEGORYSELECTION = 55;

  private static final int LAYOUT_CELLCHECKABLE = 56;

  private static final int LAYOUT_CELLCHIP = 57;

  private static final int LAYOUT_CELLCOLLECTION = 58;

  private static final int LAYOUT_CELLCOLLECTIONDETAILITEM = 59;

  private static final int LAYOUT_CELLCOMBINEDSTATUSTEXT = 60;

  private static final int LAYOUT_CELLCOMMENTSORTCHECKBOX = 61;

  private static final int LAYOUT_CELLCOPYABLEKEYVALUE = 62;

  private static final int LAYOUT_CELLCREDITCARD = 63;

  private static final int LAYOUT_CELLCREDITCARD3DSECURESELECTION = 64;

  private static final int LAYOUT_CELLCREDITCARDEDITCVC = 65;

  private static final int LAYOUT_CELLCREDITCARDSELECTION = 66;

  private static final int LAYOUT_CELLFACETSELECTION = 67;

  private static final int LAYOUT_CELLFAVORITEPRODUCT = 68;

  private static final int LAYOUT_CELLGGWORLD = 69;

  private static final int LAYOUT_CELLGRID = 70;

  private static final int LAYOUT_CELLHEADER = 71;

  private static final int LAYOUT_CELLHEADERWITHIMAGE = 72;

  private static final int LAYOUT_CELLHIGHLIGHT = 73;

  private static final int LAYOUT_CELLIMAGE = 74;

  private static final int LAYOUT_CELLINFOHEADER = 75;

  private static final int LAYOUT_CELLINFOSUMMARYMULTIPLE = 76;

  private static final int LAYOUT_CELLINFOSUMMARYSINGLE = 77;

  private static final int LAYOUT_CELLINLINEAD = 78;

  private static final int LAYOUT_CELLINLINESCRATCH = 79;

  private static final int LAYOUT_CELLINSTALLMENTNUMBERCHECKBOX = 80;

  private static final int LAYOUT_CELLINSTALLMENTNUMBERRADIO = 81;

  private static final int LAYOUT_CELLKEYVALUE = 82;

  private static final int LAYOUT_CELLKEYVALUEADJACENT = 83;

  private static final int LAYOUT_CELLLIFESTYLE = 84;

  private static final int LAYOUT_CELLLOYALTYADVANTAGE = 85;

  private static final int LAYOUT_CELLLOYALTYINFO = 86;

  private static final int LAYOUT_CELLMASTERPASSNEWCARD = 87;

  private static final int LAYOUT_CELLMESSAGEEMPTY = 88;

  private static final int LAYOUT_CELLMESSAGEITEM = 89;

  private static final int LAYOUT_CELLMESSAGEITEMPROGRESS = 90;

  /**
   * Another spot where order differs from name order: MINIIMAGEBANNER gets 91 and MINIBANNER gets
   * 92, though "B" sorts before "I".
   */
  private static final int LAYOUT_CELLMINIIMAGEBANNER = 91;

  private static final int LAYOUT_CELLMINIBANNER = 92;

  private static final int LAYOUT_CELLNOTIFICATIONSETTINGS = 93;

  private static final int LAYOUT_CELLORDERREASON = 94;

  private static final int LAYOUT_CELLPAYMENTADDRESS = 95;

  private static final int LAYOUT_CELLPAYMENTCONTRACTPRODUCT = 96;

  private static final int LAYOUT_CELLPAYMENTCONTRACTSHIMMER = 97;

  private static final int LAYOUT_CELLPAYMENTCONTRACTWEBVIEW = 98;

  private static final int LAYOUT_CELLPAYMENTDELIVERYOPTIONSCHOICE = 99;

  private static final int LAYOUT_CELLPAYMENTDELIVERYOPTIONSPRODUCT = 100;

  private static final int LAYOUT_CELLPAYMENTPRODUCT = 101;

  private static final int LAYOUT_CELLPAYMENTPRODUCTRESTRICTED = 102;

  private static final int LAYOUT_CELLPAYMENTSUCCESSPRODUCT = 103;

  private static final int LAYOUT_CELLPRODUCT = 104;

  private static final int LAYOUT_CELLPRODUCTDETAILCAMPAIGNITEM = 105;

  private static final int LAYOUT_CELLPRODUCTDETAILCAMPAIGNSHOWMORE = 106;

  private static final int LAYOUT_CELLPRODUCTDETAILSUPPLEMENTARY = 107;

  private static final int LAYOUT_CELLPRODUCTLOYALTY = 108;

  private static final int LAYOUT_CELLPRODUCTSTRETCHEDITEM = 109;

  private static final int LAYOUT_CELLPROFILEMAIN = 110;

  private static final int LAYOUT_CELLPROMOTIONINFO = 111;

  private static final int LAYOUT_CELLRATABLEITEM = 112;

  private static final int LAYOUT_CELLRATEFILTER = 113;

  private static final int LAYOUT_CELLRATESELLERDETAILS = 114;

  private static final int LAYOUT_CELLREGISTEREDCARD = 115;

  private static final int LAYOUT_CELLREVIEWABLEPRODUCT = 116;

  private static final int LAYOUT_CELLROLLER = 117;

  private static final int LAYOUT_CELLSEARCHSUGGESTION = 118;

  private static final int LAYOUT_CELLSELECTABLE = 119;

  private static final int LAYOUT_CELLSELLERCUSTOMERCOMMENT = 120;

  private static final int LAYOUT_CELLSELLERPROFILERATE = 121;

  private static final int LAYOUT_CELLSELLERREPLYCOMMENT = 122;

  private static final int LAYOUT_CELLSEPARATORSHADOW = 123;

  private static final int LAYOUT_CELLSHOPPINGSUMMARYHEADER = 124;

  private static final int LAYOUT_CELLSHOWCASE = 125;

  private static final int LAYOUT_CELLSHOWMORE = 126;

  private static final int LAYOUT_CELLSINGLESELECTION = 127;

  private static final int LAYOUT_CELLSLIDER = 128;

  private static final int LAYOUT_CELLSTACK = 129;

  private static final int LAYOUT_CELLSTACKFULLPAGE = 130;

  private static final int LAYOUT_CELLSTORYV2 = 131;

  private static final int LAYOUT_CELLSUGGESTIONHEADER = 132;

  private static final int LAYOUT_CELLTEXT = 133;

  private static final int LAYOUT_CELLTEXTFULLWIDTH = 134;

  private static final int LAYOUT_CELLTEXTINPUT = 135;

  private static final int LAYOUT_CELLTEXTWITHICON = 136;

  private static final int LAYOUT_CELLTEXTWITHICONDEFINITION = 137;

  private static final int LAYOUT_CELLTHREEDREQUIREINFO = 138;

  private static final int LAYOUT_CELLTOGGLE = 139;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 140;

  private static final int LAYOUT_COLLECTIONOPTIONSBOTTOMSHEET = 141;

  private static final int LAYOUT_COLLECTIONSBOTTOMSHEETFRAGMENT = 142;

  private static final int LAYOUT_CONFIRMORDERBOTTOMSHEETFRAGMENT = 143;

  private static final int LAYOUT_CONVERSATIONRECEIVEDITEM = 144;

  private static final int LAYOUT_CONVERSATIONSENTITEM = 145;

  private static final int LAYOUT_CONVERSATIONSUBJECTITEM = 146;

  private static final int LAYOUT_CONVERSATIONSYSTEMITEM = 147;

  private static final int LAYOUT_CREDITCARDINPUTVIEW = 148;

  /**
   * The CUSTOMVIEW... constants run unbroken from 149 to 161.
   */
  private static final int LAYOUT_CUSTOMVIEWCAMPAIGNVIEW = 149;

  private static final int LAYOUT_CUSTOMVIEWCREDITCARDPROMOTION = 150;

  private static final int LAYOUT_CUSTOMVIEWDETAILEDSELLERRATEQUESTIONS = 151;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTINSTALLMENTINFO = 152;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWS = 153;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTREVIEWSWITHNESTEDSCROLL = 154;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSHORTDESCRIPTION = 155;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECS = 156;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSPECSDETAIL = 157;

  private static final int LAYOUT_CUSTOMVIEWPRODUCTSUMMARY = 158;

  private static final int LAYOUT_CUSTOMVIEWRATESELLEREMOJI = 159;

  private static final int LAYOUT_CUSTOMVIEWRECOMMENDSELLERSCORE = 160;

  private static final int LAYOUT_CUSTOMVIEWSELLERINFO = 161;

  private static final int LAYOUT_DIALOGACTIONBARCLOSERIGHT = 162;

  private static final int LAYOUT_ENDLESSLOADING = 163;

  private static final int LAYOUT_FILTERVIEW = 164;

  /**
   * From here on every constant is named FRAGMENT..., running unbroken from 165 to 216, which is
   * 52 constants.
   */
  private static final int LAYOUT_FRAGMENTABOUTITEM = 165;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 166;

  private static final int LAYOUT_FRAGMENTADDRESS = 167;

  private static final int LAYOUT_FRAGMENTALTERNATIVEPAYMENTTIMEOUT = 168;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 169;

  private static final int LAYOUT_FRAGMENTBASKET = 170;

  private static final int LAYOUT_FRAGMENTBILLINGINFO = 171;

  private static final int LAYOUT_FRAGMENTBOTTOMSELECTION = 172;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETBUNDLEVARIANTSELECTION = 173;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBASKETPROMOTIONSELECTION = 174;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCARGOSELECTION = 175;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCOMMNETSORTSELECTION = 176;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTPROMOTIONDEFINE = 177;

  private static final int LAYOUT_FRAGMENTCAMPAIGNS = 178;

  private static final int LAYOUT_FRAGMENTCANCELSUCCESS = 179;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 180;

  private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 181;

  private static final int LAYOUT_FRAGMENTCOLLECTIONDETAIL = 182;

  private static final int LAYOUT_FRAGMENTCOLLECTIONLIST = 183;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 184;

  private static final int LAYOUT_FRAGMENTCREDITCARDBASKETPAYMENTSUBMIT = 185;

  private static final int LAYOUT_FRAGMENTCREDITCARDS = 186;

  private static final int LAYOUT_FRAGMENTDATEPICKERDIALOG = 187;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONSSELECTION = 188;

  private static final int LAYOUT_FRAGMENTFACETFILTER = 189;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTS = 190;

  private static final int LAYOUT_FRAGMENTFEED = 191;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 192;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 193;

  private static final int LAYOUT_FRAGMENTGUESTADDRESS = 194;

  private static final int LAYOUT_FRAGMENTGUESTORDERTRACKINGLOGIN = 195;

  private static final int LAYOUT_FRAGMENTINBOX = 196;

  private static final int LAYOUT_FRAGMENTINBOXTAB = 197;

  private static final int LAYOUT_FRAGMENTINSTALLMENTINFOTABITEM = 198;

  private static final int LAYOUT_FRAGMENTLOGINITEM = 199;

  private static final int LAYOUT_FRAGMENTLOYALTY = 200;

  private static final int LAYOUT_FRAGMENTLOYALTYAGREEMENT = 201;

  private static final int LAYOUT_FRAGMENTLOYALTYCAMPAIGN = 202;

  private static final int LAYOUT_FRAGMENTLOYALTYMEMBERSHIPINFO = 203;

  private static final int LAYOUT_FRAGMENTLOYALTYPAYMENT = 204;

  private static final int LAYOUT_FRAGMENTMAKEREVIEW = 205;

  private static final int LAYOUT_FRAGMENTMASTERPASSWEBVIEW = 206;

  private static final int LAYOUT_FRAGMENTMESSAGING = 207;

  private static final int LAYOUT_FRAGMENTMESSAGINGFILTER = 208;

  private static final int LAYOUT_FRAGMENTMESSAGINGFILTERDETAIL = 209;

  private static final int LAYOUT_FRAGMENTMESSAGINGTAB = 210;

  private static final int LAYOUT_FRAGMENTMOBEXFINISHPAYMENTBOTTOMSHEET = 211;

  private static final int LAYOUT_FRAGMENTNEWBANKACCOUNT = 212;

  private static final int LAYOUT_FRAGMENTNEWFEATUREDIALOG = 213;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 214;

  private static final int LAYOUT_FRAGMENTOPTIONFILTER = 215;

  /**
   * This is the highest value and the last constant, so the count is 216 - 1 + 1 = 216. A new
   * constant added after it takes 217. That keeps the run unbroken and avoids every existing value
   * without renumbering anything above.
   */
  private static final int LAYOUT_FRAGMENTORDERCANCEL = 216;
}
