package com.elrino;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the androidx DataBinderMapper, which data binding consults to turn a layout id into
 * a binding object. This class holds the numeric layout codes and the INTERNAL_LAYOUT_ID_LOOKUP
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each LAYOUT_ constant is a private compile-time int, so every use inside this class inlines
     * it. Together they form one unbroken run from 217 through 413, which is 197 values (413 - 217
     * + 1), each held by exactly one name. A new layout should take the next free number, 414, and
     * the capacity below should rise to match. Reusing a number makes two layouts
     * indistinguishable in any comparison against it.
     */
    private static final int LAYOUT_FRAGMENTORDERREFUND = 217;

    private static final int LAYOUT_FRAGMENTORDERREFUNDCARGOSUCCESS = 218;

    private static final int LAYOUT_FRAGMENTORDERREFUNDDETAIL = 219;

    private static final int LAYOUT_FRAGMENTOTHERBASKETPAYMENTSUBMIT = 220;

    private static final int LAYOUT_FRAGMENTPASSWORDDEFINE = 221;

    private static final int LAYOUT_FRAGMENTPAYMENT = 222;

    private static final int LAYOUT_FRAGMENTPAYMENTCONTRACTDETAIL = 223;

    private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSV2 = 224;

    private static final int LAYOUT_FRAGMENTPERSONALINFO = 225;

    private static final int LAYOUT_FRAGMENTPRICERANGEFILTER = 226;

    private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTS = 227;

    private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 228;

    private static final int LAYOUT_FRAGMENTPRODUCTLIST = 229;

    private static final int LAYOUT_FRAGMENTPRODUCTSPECS = 230;

    private static final int LAYOUT_FRAGMENTPROFILEMAIN = 231;

    private static final int LAYOUT_FRAGMENTRATEFILTER = 232;

    private static final int LAYOUT_FRAGMENTRATESELLER = 233;

    private static final int LAYOUT_FRAGMENTREFUNDSHIPPINGINFO = 234;

    private static final int LAYOUT_FRAGMENTREGISTERITEM = 235;

    private static final int LAYOUT_FRAGMENTREGISTERRESULT = 236;

    private static final int LAYOUT_FRAGMENTREGISTEREDCARDS = 237;

    private static final int LAYOUT_FRAGMENTSAVECARDINFOBOTTOMSHEET = 238;

    private static final int LAYOUT_FRAGMENTSAVECARDPHONEBOTTOMSHEET = 239;

    private static final int LAYOUT_FRAGMENTSAVECARDSUCCESSBOTTOMSHEET = 240;

    private static final int LAYOUT_FRAGMENTSAVECARDVERIFYBOTTOMSHEET = 241;

    private static final int LAYOUT_FRAGMENTSAVECREDITCARD = 242;

    private static final int LAYOUT_FRAGMENTSAVEDCARDS = 243;

    private static final int LAYOUT_FRAGMENTSEARCHCATEGORYFILTER = 244;

    private static final int LAYOUT_FRAGMENTSEARCHFILTERCONTAINER = 245;

    private static final int LAYOUT_FRAGMENTSEARCHFILTERDIALOG = 246;

    private static final int LAYOUT_FRAGMENTSEARCHKEYWORD = 247;

    private static final int LAYOUT_FRAGMENTSELLERFILTER = 248;

    private static final int LAYOUT_FRAGMENTSELLERRECEIVEDCOMMENTS = 249;

    private static final int LAYOUT_FRAGMENTSENDMESSAGE = 250;

    private static final int LAYOUT_FRAGMENTVERIFYBANKBOTTOMSHEET = 251;

    private static final int LAYOUT_FRAGMENTVERIFYPHONEBOTTOMSHEET = 252;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 253;

    private static final int LAYOUT_GUESTTRACKORDERDETAILFRAGMENT = 254;

    private static final int LAYOUT_GUESTTRACKORDERLOGINFRAGMENT = 255;

    private static final int LAYOUT_INSTALLMENTSINFODIALOG = 256;

    private static final int LAYOUT_ITEMPRODUCTDETAILSPECS = 257;

    private static final int LAYOUT_ITEMPRODUCTDETAILSPECSTITLE = 258;

    private static final int LAYOUT_LAYOUTADDRESSADDRESS = 259;

    private static final int LAYOUT_LAYOUTADDRESSADDRESSNAME = 260;

    private static final int LAYOUT_LAYOUTADDRESSCONTACTINFORMATION = 261;

    private static final int LAYOUT_LAYOUTADDRESSDELIVERYINFORMATION = 262;

    private static final int LAYOUT_LAYOUTADDRESSDELIVERYPHONE = 263;

    private static final int LAYOUT_LAYOUTADDRESSEMAIL = 264;

    private static final int LAYOUT_LAYOUTADDRESSKVVK = 265;

    private static final int LAYOUT_LAYOUTADDRESSNAME = 266;

    private static final int LAYOUT_LAYOUTADDRESSPHONE = 267;

    private static final int LAYOUT_LAYOUTADDRESSSURNAME = 268;

    private static final int LAYOUT_LAYOUTADDRESSZIPCODE = 269;

    private static final int LAYOUT_LAYOUTALTERNATIVEPAYMENT = 270;

    private static final int LAYOUT_LAYOUTBASKETPRODUCTAMOUNT = 271;

    private static final int LAYOUT_LAYOUTBASKETPRODUCTPRICE = 272;

    private static final int LAYOUT_LAYOUTBILLINGINFOADDRESS = 273;

    private static final int LAYOUT_LAYOUTBILLINGINFOCOMPANYTITLE = 274;

    private static final int LAYOUT_LAYOUTBILLINGINFOCONTACT = 275;

    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATE = 276;

    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATEARTISAN = 277;

    private static final int LAYOUT_LAYOUTBILLINGINFOCORPORATETRADER = 278;

    private static final int LAYOUT_LAYOUTBILLINGINFOFULLNAME = 279;

    private static final int LAYOUT_LAYOUTBILLINGINFOIDENTIFICATION = 280;

    private static final int LAYOUT_LAYOUTBILLINGINFOKEPADDRESS = 281;

    private static final int LAYOUT_LAYOUTBILLINGINFOLIVINGCITY = 282;

    private static final int LAYOUT_LAYOUTBILLINGINFOPERSONAL = 283;

    private static final int LAYOUT_LAYOUTBILLINGINFOTAXRELATED = 284;

    private static final int LAYOUT_LAYOUTCAMPAIGNREMAINTIME = 285;

    private static final int LAYOUT_LAYOUTCANCELINFO = 286;

    private static final int LAYOUT_LAYOUTCARDINFO = 287;

    private static final int LAYOUT_LAYOUTCARDINFO3DSELECTION = 288;

    private static final int LAYOUT_LAYOUTCARDINFOSAVEMASTERPASSSELECTION = 289;

    private static final int LAYOUT_LAYOUTCARDPOINT = 290;

    private static final int LAYOUT_LAYOUTGUESTADDRESSCONTACTINFORMATION = 291;

    private static final int LAYOUT_LAYOUTGUESTADDRESSDELIVERYINFORMATION = 292;

    private static final int LAYOUT_LAYOUTINSTALLMENT = 293;

    private static final int LAYOUT_LAYOUTLOYALTYADVANTAGES = 294;

    private static final int LAYOUT_LAYOUTLOYALTYBANNER = 295;

    private static final int LAYOUT_LAYOUTLOYALTYCORPORATE = 296;

    private static final int LAYOUT_LAYOUTLOYALTYDEAL = 297;

    private static final int LAYOUT_LAYOUTLOYALTYDEALS = 298;

    private static final int LAYOUT_LAYOUTLOYALTYFAQ = 299;

    private static final int LAYOUT_LAYOUTLOYALTYFAQITEM = 300;

    private static final int LAYOUT_LAYOUTLOYALTYHEADER = 301;

    private static final int LAYOUT_LAYOUTLOYALTYLOGININFO = 302;

    private static final int LAYOUT_LAYOUTLOYALTYOFFER = 303;

    private static final int LAYOUT_LAYOUTLOYALTYPARTICIPATION = 304;

    private static final int LAYOUT_LAYOUTLOYALTYPAYMENTCONTRACT = 305;

    private static final int LAYOUT_LAYOUTLOYALTYSTATUSINFO = 306;

    private static final int LAYOUT_LAYOUTLOYALTYSTATUSSTATE = 307;

    private static final int LAYOUT_LAYOUTLOYALTYWINNERCLUBINFO = 308;

    private static final int LAYOUT_LAYOUTNEWCREDITCARD = 309;

    private static final int LAYOUT_LAYOUTNEXTDAYDELIVERY = 310;

    private static final int LAYOUT_LAYOUTNOTIFICATIONSDISABLEDALERT = 311;

    private static final int LAYOUT_LAYOUTORDERPRODUCT = 312;

    private static final int LAYOUT_LAYOUTORDERREFUNDCARGOSUCCESSSTATUS = 313;

    private static final int LAYOUT_LAYOUTORDERREFUNDCONFIRM = 314;

    private static final int LAYOUT_LAYOUTORDERREFUNDDESCRIPTION = 315;

    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCARGO = 316;

    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILCODE = 317;

    private static final int LAYOUT_LAYOUTORDERREFUNDDETAILSTATUS = 318;

    private static final int LAYOUT_LAYOUTORDERSUMMARY = 319;

    private static final int LAYOUT_LAYOUTPAYMENTADDRESS = 320;

    private static final int LAYOUT_LAYOUTPAYMENTADDRESSEMPTYSTATE = 321;

    private static final int LAYOUT_LAYOUTPAYMENTADDRESSSELECTEDSTATE = 322;

    private static final int LAYOUT_LAYOUTPAYMENTCONTRACT = 323;

    private static final int LAYOUT_LAYOUTPAYMENTCONTRACTDETAILSCROLLAREA = 324;

    private static final int LAYOUT_LAYOUTPAYMENTDELIVERYINFO = 325;

    /**
     * Numeric order breaks from declaration order here: this layout takes 327 and the IDNUMBER
     * line below takes 326. Code compares these constants by value, not by position, so moving
     * lines around is harmless. Swapping the two numbers silently changes which layout each name
     * stands for.
     */
    private static final int LAYOUT_LAYOUTPAYMENTIDENTITYREQUIREMENTS = 327;

    /**
     * 326 fills the slot between DELIVERYINFO (325) and IDENTITYREQUIREMENTS (327), so the run
     * stays without gaps or repeats.
     */
    private static final int LAYOUT_LAYOUTPAYMENTIDNUMBER = 326;

    private static final int LAYOUT_LAYOUTPAYMENTLINKCARDS = 328;

    private static final int LAYOUT_LAYOUTPAYMENTPROMOTION = 329;

    private static final int LAYOUT_LAYOUTPAYMENTPROMOTIONDEFINE = 330;

    private static final int LAYOUT_LAYOUTPAYMENTRESTRICTEDAREA = 331;

    private static final int LAYOUT_LAYOUTPAYMENTSTICKY = 332;

    private static final int LAYOUT_LAYOUTPAYMENTSUBMITCREDITCARDSELECTION = 333;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSACTION = 334;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSDISCOUNTCOUPON = 335;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSGUESTREGISTER = 336;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSINFO = 337;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSLOYALTYSTATUS = 338;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERINFOITEM = 339;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSORDERSUMMARY = 340;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSPRODUCT = 341;

    private static final int LAYOUT_LAYOUTPAYMENTSUCCESSSAVECARD = 342;

    private static final int LAYOUT_LAYOUTPAYMENTSUCESSGUESTREGISTERBOTTOMSHEET = 343;

    private static final int LAYOUT_LAYOUTPAYMENTTAXNUMBER = 344;

    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKY = 345;

    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYACTION = 346;

    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYCOUNTER = 347;

    private static final int LAYOUT_LAYOUTPRODUCTDETAILSTICKYPRICE = 348;

    private static final int LAYOUT_LAYOUTPROMOTION = 349;

    private static final int LAYOUT_LAYOUTRATEFILTERSTARS = 350;

    private static final int LAYOUT_LAYOUTRESIDENCESELECTION = 351;

    private static final int LAYOUT_LAYOUTSAVEDCARDSLINKCARDS = 352;

    private static final int LAYOUT_LAYOUTTOOLBARPROFILE = 353;

    private static final int LAYOUT_LAYOUTTRACKORDERDETAIL = 354;

    private static final int LAYOUT_LISTITEMPROMOTION = 355;

    private static final int LAYOUT_LOYALTYPAYMENTSUCCESSFRAGMENT = 356;

    private static final int LAYOUT_MASTERPASSCARDCELL = 357;

    private static final int LAYOUT_MESSAGEOPTIONSBOTTOMSHEET = 358;

    private static final int LAYOUT_PAYMENTADDRESSLISTBOTTOMSHEETFRAGMENT = 359;

    private static final int LAYOUT_PAYMENTSUBMITADDRESS = 360;

    private static final int LAYOUT_PAYMENTSUBMITBANKPOINT = 361;

    private static final int LAYOUT_PAYMENTSUBMITCONTRACT = 362;

    private static final int LAYOUT_PAYMENTSUBMITCREDITCARDCONTAINER = 363;

    private static final int LAYOUT_PAYMENTSUBMITINFOAPAC = 364;

    private static final int LAYOUT_PAYMENTSUBMITOTHERCAMPAIGNS = 365;

    private static final int LAYOUT_PAYMENTSUBMITPRICEOVERVIEW = 366;

    private static final int LAYOUT_PAYMENTSUBMITPROGRESS = 367;

    private static final int LAYOUT_PAYMENTSUBMITUPDATEBILLINGINFO = 368;

    private static final int LAYOUT_PRODUCTBIGIMAGEINDICATORITEM = 369;

    private static final int LAYOUT_PRODUCTDETAILALLVARIANTSCELL = 370;

    private static final int LAYOUT_PRODUCTDETAILCONTENT = 371;

    private static final int LAYOUT_PRODUCTDETAILIMAGEPAGERITEM = 372;

    private static final int LAYOUT_PRODUCTDETAILOTHERSELLERITEM = 373;

    private static final int LAYOUT_PRODUCTDETAILOTHERSELLERVIEW = 374;

    private static final int LAYOUT_PRODUCTDETAILPRODUCTOVERVIEW = 375;

    private static final int LAYOUT_PRODUCTDETAILRECOMMENDATIONLAYOUT = 376;

    private static final int LAYOUT_PRODUCTDETAILVARIANTCELL = 377;

    private static final int LAYOUT_RATESELLERSUBVIEWCOMMENT = 378;

    private static final int LAYOUT_RATESELLERSUBVIEWPRODUCT = 379;

    private static final int LAYOUT_REGISTERFRAGMENT = 380;

    private static final int LAYOUT_REGISTRATIONCONTRACTDIALOGLAYOUT = 381;

    private static final int LAYOUT_ROWCOLLECTIONPRODUCT = 382;

    private static final int LAYOUT_ROWEMPTYREVIEW = 383;

    private static final int LAYOUT_ROWFAVORITEPRODUCT = 384;

    private static final int LAYOUT_ROWMESSAGINGFILTERITEM = 385;

    private static final int LAYOUT_ROWMESSAGINGFILTERMAIN = 386;

    private static final int LAYOUT_ROWNOTIFICATIONINBOXMESSAGE = 387;

    private static final int LAYOUT_ROWPRODUCTGRID = 388;

    private static final int LAYOUT_ROWPROGRESSBAR = 389;

    private static final int LAYOUT_ROWREVIEW = 390;

    private static final int LAYOUT_ROWSEARCHDCPSLIDER = 391;

    private static final int LAYOUT_ROWSEARCHSHOWCASE = 392;

    private static final int LAYOUT_ROWSRPAD = 393;

    private static final int LAYOUT_SAVECARDDIALOGCONTENTFRAGMENT = 394;

    private static final int LAYOUT_SELLERPROFILE = 395;

    private static final int LAYOUT_SELLERPROFILESUBVIEWALLPRODUCTS = 396;

    private static final int LAYOUT_SELLERPROFILESUBVIEWBUTTONS = 397;

    private static final int LAYOUT_SELLERPROFILESUBVIEWCOMMENTS = 398;

    private static final int LAYOUT_SELLERPROFILESUBVIEWHEADER = 399;

    private static final int LAYOUT_SELLERPROFILESUBVIEWNOREVIEW = 400;

    private static final int LAYOUT_SELLERPROFILESUBVIEWRATEQUESTIONS = 401;

    private static final int LAYOUT_SELLERPROFILESUBVIEWREVIEWS = 402;

    private static final int LAYOUT_SUBVIEWSENDREVIEWFAILLAYOUT = 403;

    private static final int LAYOUT_SUBVIEWSENDREVIEWLAYOUT = 404;

    private static final int LAYOUT_SUBVIEWSENDREVIEWSUCCESSLAYOUT = 405;

    private static final int LAYOUT_VERIFYPASSWORDDIALOG = 406;

    private static final int LAYOUT_VIEWBANNERSLIDER = 407;

    private static final int LAYOUT_VIEWBASKETSUMMARY = 408;

    private static final int LAYOUT_VIEWBIGIMAGESINDICATOR = 409;

    private static final int LAYOUT_VIEWBUNDLE = 410;

    private static final int LAYOUT_VIEWCUSTOMPROGRESS = 411;

    private static final int LAYOUT_VIEWGUESTREGISTERCOMPLETEPAYMENTSUCCESS = 412;

    private static final int LAYOUT_VIEWPROGRESSBUTTON = 413;

    /**
     * The initial capacity is 413, the largest code declared above. SparseIntArray keeps its keys
     * in a sorted array and grows when more entries are put. This number therefore only avoids
     * reallocation while the table is filled; it caps neither the entry count nor the key range.
     * Lookups are binary searches over the keys. get on an absent key returns 0 unless another
     * default is passed, so a stored value of 0 could not be told apart from a missing key. The
     * field is static final, which fixes the reference only: the contents can still change through
     * put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);
}
