/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for
 * seventy layouts, and turns tag strings and binding variable ids back into ids and names. A
 * resource id is first translated to a dense local id from 1 to 70. getDataBinder switches on that
 * local id, checks the root view's tag, and constructs the matching BindingImpl. getLayoutId and
 * convertBrIdToString read two nested static tables. collectDependencies returns three library
 * mappers, and every table is filled once at class load, so adding a layout means editing each
 * table in step.
 */
package com.sellenix.hotel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellenix.hotel.databinding.ActivityAddOrEditInvoiceBindingImpl;
import com.sellenix.hotel.databinding.ActivityChangemapBindingImpl;
import com.sellenix.hotel.databinding.ActivityHotelComboOrderSubmitBindingImpl;
import com.sellenix.hotel.databinding.ActivityHotelOrderSubmitBindingImpl;
import com.sellenix.hotel.databinding.ActivityInputPhoneBindingImpl;
import com.sellenix.hotel.databinding.ActivityOpenInvoiceBindingImpl;
import com.sellenix.hotel.databinding.ActivityPasswordLoginBindingImpl;
import com.sellenix.hotel.databinding.ActivityRegistBindingImpl;
import com.sellenix.hotel.databinding.ActivityReplacepasswordBindingImpl;
import com.sellenix.hotel.databinding.ActivityResetpasswordBindingImpl;
import com.sellenix.hotel.databinding.ActivitySearchCityListBindingImpl;
import com.sellenix.hotel.databinding.ActivitySearchHotelListBindingImpl;
import com.sellenix.hotel.databinding.ActivitySearchKeyHotelListBindingImpl;
import com.sellenix.hotel.databinding.ActivitySettingBindingImpl;
import com.sellenix.hotel.databinding.ActivitySplashBindingImpl;
import com.sellenix.hotel.databinding.AdaperSearchPriceItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterAreaFilterBindingImpl;
import com.sellenix.hotel.databinding.AdapterChooseredpackgetDiscountBindingImpl;
import com.sellenix.hotel.databinding.AdapterCommonInfoItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterExpenseDetailBindingImpl;
import com.sellenix.hotel.databinding.AdapterFootprintCollectionBindingImpl;
import com.sellenix.hotel.databinding.AdapterHaveBoughtItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHomeHotelItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHotelDetailFacilitiesItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHotelDetailHotItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHotelDetailHouseItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHotelDetailHouseSubItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterHotelDetailSearchItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterInvoiceInfoItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMineCouponItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMineInvoiceDetailHeadItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMineInvoiceDetailItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMineInvoiceItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMineKeyvalueItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterMinewalletRecordsItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderDetailCommonItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderDetailDateItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderDetailHotelItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderDetailRoomtypeItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderGroupPeopleItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderListItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterOrderSubmitPeopleItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterRedPackageItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterRefundInstructionBindingImpl;
import com.sellenix.hotel.databinding.AdapterSearchFilterFatherItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterSearchFilterSecondItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterSearchFilterSubItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterSearchHotelListItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterSearchKeyHotelItemBindingImpl;
import com.sellenix.hotel.databinding.AdapterSelectTimeBindingImpl;
import com.sellenix.hotel.databinding.AdapterTwoSearchHotelListItemBindingImpl;
import com.sellenix.hotel.databinding.DialogChooseMapBindingImpl;
import com.sellenix.hotel.databinding.DialogRefundInstructionsBindingImpl;
import com.sellenix.hotel.databinding.DialogSelectAvatarBindingImpl;
import com.sellenix.hotel.databinding.DialogSelectBindingImpl;
import com.sellenix.hotel.databinding.DialogShareBindingImpl;
import com.sellenix.hotel.databinding.DialogShowBigImageBindingImpl;
import com.sellenix.hotel.databinding.FragentOrderDiscountBindingImpl;
import com.sellenix.hotel.databinding.FragmentHomeMapBindingImpl;
import com.sellenix.hotel.databinding.FragmentMineBindingImpl;
import com.sellenix.hotel.databinding.FragmentMineCouponBindingImpl;
import com.sellenix.hotel.databinding.FragmentMineRedpacketBindingImpl;
import com.sellenix.hotel.databinding.LayoutAddInfoItemBindingImpl;
import com.sellenix.hotel.databinding.LayoutMineInvoiceDetailHeadBindingImpl;
import com.sellenix.hotel.databinding.LayoutOrderDetailHeaderBindingImpl;
import com.sellenix.hotel.databinding.LayoutRedeemCodeHeadBindingImpl;
import com.sellenix.hotel.databinding.LayoutSearchAreaFilterBindingImpl;
import com.sellenix.hotel.databinding.LayoutSearchFilterFilterBindingImpl;
import com.sellenix.hotel.databinding.LayoutSearchPriceBindingImpl;
import com.sellenix.hotel.databinding.NewactivityLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and final, so one shared copy serves every
 * instance and every thread once class initialization has finished. Each supported layout appears
 * in five places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case, the tag string inside that case, and a put into InnerLayoutIdLookup. Leaving any
 * one of them out makes the layout fail in a different way, such as a null binding, an
 * IllegalArgumentException, or getLayoutId returning 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that to tell an unknown layout (0) from a known one (1 to 70). A
   * new constant must therefore be positive and must not reuse a value already taken, or two
   * layouts would land in the same switch case.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITINVOICE = 1;

  private static final int LAYOUT_ACTIVITYCHANGEMAP = 2;

  private static final int LAYOUT_ACTIVITYHOTELCOMBOORDERSUBMIT = 3;

  private static final int LAYOUT_ACTIVITYHOTELORDERSUBMIT = 4;

  private static final int LAYOUT_ACTIVITYINPUTPHONE = 5;

  private static final int LAYOUT_ACTIVITYOPENINVOICE = 6;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 7;

  private static final int LAYOUT_ACTIVITYREGIST = 8;

  private static final int LAYOUT_ACTIVITYREPLACEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYSEARCHCITYLIST = 11;

  private static final int LAYOUT_ACTIVITYSEARCHHOTELLIST = 12;

  private static final int LAYOUT_ACTIVITYSEARCHKEYHOTELLIST = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  /**
   * The constants follow the alphabetical order of the layout file names, so the activity_ layouts
   * take 1 to 15 and the next block starts right after them. The numbers are only labels for the
   * switch, and nothing else depends on their order.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  /**
   * adaper_search_price_item sorts before adapter_area_filter because "adape" is less than
   * "adapt". That is why this odd name takes 16 and heads the adapter group, which runs from 16 to
   * 51.
   */
  private static final int LAYOUT_ADAPERSEARCHPRICEITEM = 16;

  private static final int LAYOUT_ADAPTERAREAFILTER = 17;

  private static final int LAYOUT_ADAPTERCHOOSEREDPACKGETDISCOUNT = 18;

  private static final int LAYOUT_ADAPTERCOMMONINFOITEM = 19;

  private static final int LAYOUT_ADAPTEREXPENSEDETAIL = 20;

  private static final int LAYOUT_ADAPTERFOOTPRINTCOLLECTION = 21;

  private static final int LAYOUT_ADAPTERHAVEBOUGHTITEM = 22;

  private static final int LAYOUT_ADAPTERHOMEHOTELITEM = 23;

  private static final int LAYOUT_ADAPTERHOTELDETAILFACILITIESITEM = 24;

  private static final int LAYOUT_ADAPTERHOTELDETAILHOTITEM = 25;

  private static final int LAYOUT_ADAPTERHOTELDETAILHOUSEITEM = 26;

  private static final int LAYOUT_ADAPTERHOTELDETAILHOUSESUBITEM = 27;

  private static final int LAYOUT_ADAPTERHOTELDETAILSEARCHITEM = 28;

  private static final int LAYOUT_ADAPTERINVOICEINFOITEM = 29;

  private static final int LAYOUT_ADAPTERMINECOUPONITEM = 30;

  private static final int LAYOUT_ADAPTERMINEINVOICEDETAILHEADITEM = 31;

  private static final int LAYOUT_ADAPTERMINEINVOICEDETAILITEM = 32;

  private static final int LAYOUT_ADAPTERMINEINVOICEITEM = 33;

  private static final int LAYOUT_ADAPTERMINEKEYVALUEITEM = 34;

  private static final int LAYOUT_ADAPTERMINEWALLETRECORDSITEM = 35;

  private static final int LAYOUT_ADAPTERORDERDETAILCOMMONITEM = 36;

  private static final int LAYOUT_ADAPTERORDERDETAILDATEITEM = 37;

  private static final int LAYOUT_ADAPTERORDERDETAILHOTELITEM = 38;

  private static final int LAYOUT_ADAPTERORDERDETAILROOMTYPEITEM = 39;

  private static final int LAYOUT_ADAPTERORDERGROUPPEOPLEITEM = 40;

  private static final int LAYOUT_ADAPTERORDERLISTITEM = 41;

  private static final int LAYOUT_ADAPTERORDERSUBMITPEOPLEITEM = 42;

  private static final int LAYOUT_ADAPTERREDPACKAGEITEM = 43;

  private static final int LAYOUT_ADAPTERREFUNDINSTRUCTION = 44;

  private static final int LAYOUT_ADAPTERSEARCHFILTERFATHERITEM = 45;

  private static final int LAYOUT_ADAPTERSEARCHFILTERSECONDITEM = 46;

  private static final int LAYOUT_ADAPTERSEARCHFILTERSUBITEM = 47;

  private static final int LAYOUT_ADAPTERSEARCHHOTELLISTITEM = 48;

  private static final int LAYOUT_ADAPTERSEARCHKEYHOTELITEM = 49;

  private static final int LAYOUT_ADAPTERSELECTTIME = 50;

  /**
   * 51 is the last adapter_ layout. The dialog_ layouts follow at 52 to 57, in name order.
   */
  private static final int LAYOUT_ADAPTERTWOSEARCHHOTELLISTITEM = 51;

  private static final int LAYOUT_DIALOGCHOOSEMAP = 52;

  private static final int LAYOUT_DIALOGREFUNDINSTRUCTIONS = 53;

  /**
   * dialog_select (54) comes before dialog_select_avatar (55) because a name that is a prefix of
   * another sorts first. The two are distinct keys, and each switch case compares its full tag, so
   * neither case can pick up the other's view.
   */
  private static final int LAYOUT_DIALOGSELECT = 54;

  private static final int LAYOUT_DIALOGSELECTAVATAR = 55;

  private static final int LAYOUT_DIALOGSHARE = 56;

  private static final int LAYOUT_DIALOGSHOWBIGIMAGE = 57;

  /**
   * fragent_order_discount sorts before every fragment_ name because 'e' is less than 'm', which
   * places it at 58 ahead of fragment_home_map at 59.
   */
  private static final int LAYOUT_FRAGENTORDERDISCOUNT = 58;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 59;

  private static final int LAYOUT_FRAGMENTMINE = 60;

  private static final int LAYOUT_FRAGMENTMINECOUPON = 61;

  private static final int LAYOUT_FRAGMENTMINEREDPACKET = 62;

  private static final int LAYOUT_LAYOUTADDINFOITEM = 63;

  private static final int LAYOUT_LAYOUTMINEINVOICEDETAILHEAD = 64;

  private static final int LAYOUT_LAYOUTORDERDETAILHEADER = 65;

  private static final int LAYOUT_LAYOUTREDEEMCODEHEAD = 66;

  private static final int LAYOUT_LAYOUTSEARCHAREAFILTER = 67;

  private static final int LAYOUT_LAYOUTSEARCHFILTERFILTER = 68;

  private static final int LAYOUT_LAYOUTSEARCHPRICE = 69;

  /**
   * 70 is the highest local id and also the total number of layouts. It has to match the number of
   * puts in the static block below and the number of cases in getDataBinder's switch.
   */
  private static final int LAYOUT_NEWACTIVITYLOGIN = 70;

  /**
   * Maps a resource id (an R.layout value) to the local id 1 to 70. The initial capacity of 70
   * sizes the backing arrays for every entry without growing. SparseIntArray keeps its keys sorted
   * and uses binary search, so a lookup takes about seven comparisons for 70 keys. A missing key
   * yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once when the class is initialised, before any method can read the table. One put per
    // layout, each pairing the resource id with its local constant. A resource id put twice would
    // keep only the later value, since put on an existing key replaces it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_invoice, LAYOUT_ACTIVITYADDOREDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changemap, LAYOUT_ACTIVITYCHANGEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_combo_order_submit, LAYOUT_ACTIVITYHOTELCOMBOORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_order_submit, LAYOUT_ACTIVITYHOTELORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_phone, LAYOUT_ACTIVITYINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_invoice, LAYOUT_ACTIVITYOPENINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replacepassword, LAYOUT_ACTIVITYREPLACEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpassword, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city_list, LAYOUT_ACTIVITYSEARCHCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_hotel_list, LAYOUT_ACTIVITYSEARCHHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_key_hotel_list, LAYOUT_ACTIVITYSEARCHKEYHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adaper_search_price_item, LAYOUT_ADAPERSEARCHPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_area_filter, LAYOUT_ADAPTERAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chooseredpackget_discount, LAYOUT_ADAPTERCHOOSEREDPACKGETDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_info_item, LAYOUT_ADAPTERCOMMONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_expense_detail, LAYOUT_ADAPTEREXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_footprint_collection, LAYOUT_ADAPTERFOOTPRINTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_have_bought_item, LAYOUT_ADAPTERHAVEBOUGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_hotel_item, LAYOUT_ADAPTERHOMEHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_detail_facilities_item, LAYOUT_ADAPTERHOTELDETAILFACILITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_detail_hot_item, LAYOUT_ADAPTERHOTELDETAILHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_detail_house_item, LAYOUT_ADAPTERHOTELDETAILHOUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_detail_house_sub_item, LAYOUT_ADAPTERHOTELDETAILHOUSESUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hotel_detail_search_item, LAYOUT_ADAPTERHOTELDETAILSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_info_item, LAYOUT_ADAPTERINVOICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_coupon_item, LAYOUT_ADAPTERMINECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_invoice_detail_head_item, LAYOUT_ADAPTERMINEINVOICEDETAILHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_invoice_detail_item, LAYOUT_ADAPTERMINEINVOICEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_invoice_item, LAYOUT_ADAPTERMINEINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_keyvalue_item, LAYOUT_ADAPTERMINEKEYVALUEITEM);
    // minewallet_records keeps its spelling exactly as in the resource name. The key is the
    // R.layout field, so renaming the layout file changes the field name and this line must change
    // with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_minewallet_records_item, LAYOUT_ADAPTERMINEWALLETRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_common_item, LAYOUT_ADAPTERORDERDETAILCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_date_item, LAYOUT_ADAPTERORDERDETAILDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_hotel_item, LAYOUT_ADAPTERORDERDETAILHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_detail_roomtype_item, LAYOUT_ADAPTERORDERDETAILROOMTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_group_people_item, LAYOUT_ADAPTERORDERGROUPPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_list_item, LAYOUT_ADAPTERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_submit_people_item, LAYOUT_ADAPTERORDERSUBMITPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_red_package_item, LAYOUT_ADAPTERREDPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_refund_instruction, LAYOUT_ADAPTERREFUNDINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_filter_father_item, LAYOUT_ADAPTERSEARCHFILTERFATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_filter_second_item, LAYOUT_ADAPTERSEARCHFILTERSECONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_filter_sub_item, LAYOUT_ADAPTERSEARCHFILTERSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_hotel_list_item, LAYOUT_ADAPTERSEARCHHOTELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_key_hotel_item, LAYOUT_ADAPTERSEARCHKEYHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_time, LAYOUT_ADAPTERSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_two_search_hotel_list_item, LAYOUT_ADAPTERTWOSEARCHHOTELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_map, LAYOUT_DIALOGCHOOSEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_instructions, LAYOUT_DIALOGREFUNDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_avatar, LAYOUT_DIALOGSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_big_image, LAYOUT_DIALOGSHOWBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragent_order_discount, LAYOUT_FRAGENTORDERDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_map, LAYOUT_FRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_coupon, LAYOUT_FRAGMENTMINECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_redpacket, LAYOUT_FRAGMENTMINEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_info_item, LAYOUT_LAYOUTADDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_invoice_detail_head, LAYOUT_LAYOUTMINEINVOICEDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_header, LAYOUT_LAYOUTORDERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_redeem_code_head, LAYOUT_LAYOUTREDEEMCODEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_area_filter, LAYOUT_LAYOUTSEARCHAREAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_filter_filter, LAYOUT_LAYOUTSEARCHFILTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_price, LAYOUT_LAYOUTSEARCHPRICE);
    // Last of the 70 entries. Once the block finishes, INTERNAL_LAYOUT_ID_LOOKUP holds one key per
    // layout listed in the constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newactivity_login, LAYOUT_NEWACTIVITYLOGIN);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is translated to a local id, the
   * root view's tag is read, and the tag is compared with the one string the layout is expected to
   * carry before the binding class is constructed. Example: with R.layout.activity_setting the
   * lookup yields 14, case LAYOUT_ACTIVITYSETTING runs, and a tag equal to
   * "layout/activity_setting_0" returns a new ActivitySettingBindingImpl. A layout this class does
   * not know returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not put in the static block, get returns its default of 0. Such a layout
    // skips the whole switch and falls to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. Views from layouts that
      // belong to other mappers are never asked for a tag here, so a missing tag on them cannot
      // cause an exception in this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops here with a RuntimeException before any
      // binding class is built. The switch below is never reached with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 70 cases has the same shape: compare the tag with one literal, then
      // either return a new binding or throw. None falls through to the next case. A local id from
      // 1 to 70 with no case would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDOREDITINVOICE: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and ends in the exception below rather than a ClassCastException. The comparison is
          // exact and case sensitive, so "layout/activity_add_or_edit_invoice_1" or a trailing
          // space does not match.
          if ("layout/activity_add_or_edit_invoice_0".equals(tag)) {
            return new ActivityAddOrEditInvoiceBindingImpl(component, view);
          }
          // A known layout with the wrong tag is treated as a hard error, not as an unknown
          // layout. The received tag is appended through string concatenation, which calls its
          // toString, so the message shows whatever object was actually attached.
          throw new IllegalArgumentException("The tag for activity_add_or_edit_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMAP: {
          if ("layout/activity_changemap_0".equals(tag)) {
            return new ActivityChangemapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changemap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTELCOMBOORDERSUBMIT: {
          if ("layout/activity_hotel_combo_order_submit_0".equals(tag)) {
            return new ActivityHotelComboOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_combo_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTELORDERSUBMIT: {
          if ("layout/activity_hotel_order_submit_0".equals(tag)) {
            return new ActivityHotelOrderSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPHONE: {
          if ("layout/activity_input_phone_0".equals(tag)) {
            return new ActivityInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINVOICE: {
          if ("layout/activity_open_invoice_0".equals(tag)) {
            return new ActivityOpenInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLACEPASSWORD: {
          if ("layout/activity_replacepassword_0".equals(tag)) {
            return new ActivityReplacepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replacepassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_resetpassword_0".equals(tag)) {
            return new ActivityResetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITYLIST: {
          if ("layout/activity_search_city_list_0".equals(tag)) {
            return new ActivitySearchCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHOTELLIST: {
          if ("layout/activity_search_hotel_list_0".equals(tag)) {
            return new ActivitySearchHotelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_hotel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHKEYHOTELLIST: {
          if ("layout/activity_search_key_hotel_list_0".equals(tag)) {
            return new ActivitySearchKeyHotelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_key_hotel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The tag repeats the odd spelling adaper exactly. Correcting it in only the tag or only
        // the class name would send this layout to the IllegalArgumentException below.
        case  LAYOUT_ADAPERSEARCHPRICEITEM: {
          if ("layout/adaper_search_price_item_0".equals(tag)) {
            return new AdaperSearchPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adaper_search_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAREAFILTER: {
          if ("layout/adapter_area_filter_0".equals(tag)) {
            return new AdapterAreaFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_area_filter is invalid. Received: " + tag);
        }
        // chooseredpackget_discount is matched character for character. The layout name, the tag
        // literal, the constant and the class AdapterChooseredpackgetDiscountBindingImpl must all
        // keep the same spelling for this case to return a binding.
        case  LAYOUT_ADAPTERCHOOSEREDPACKGETDISCOUNT: {
          if ("layout/adapter_chooseredpackget_discount_0".equals(tag)) {
            return new AdapterChooseredpackgetDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chooseredpackget_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMONINFOITEM: {
          if ("layout/adapter_common_info_item_0".equals(tag)) {
            return new AdapterCommonInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXPENSEDETAIL: {
          if ("layout/adapter_expense_detail_0".equals(tag)) {
            return new AdapterExpenseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_expense_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOOTPRINTCOLLECTION: {
          if ("layout/adapter_footprint_collection_0".equals(tag)) {
            return new AdapterFootprintCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_footprint_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHAVEBOUGHTITEM: {
          if ("layout/adapter_have_bought_item_0".equals(tag)) {
            return new AdapterHaveBoughtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_have_bought_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEHOTELITEM: {
          if ("layout/adapter_home_hotel_item_0".equals(tag)) {
            return new AdapterHomeHotelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_hotel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOTELDETAILFACILITIESITEM: {
          if ("layout/adapter_hotel_detail_facilities_item_0".equals(tag)) {
            return new AdapterHotelDetailFacilitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hotel_detail_facilities_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOTELDETAILHOTITEM: {
          if ("layout/adapter_hotel_detail_hot_item_0".equals(tag)) {
            return new AdapterHotelDetailHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hotel_detail_hot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOTELDETAILHOUSEITEM: {
          if ("layout/adapter_hotel_detail_house_item_0".equals(tag)) {
            return new AdapterHotelDetailHouseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hotel_detail_house_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOTELDETAILHOUSESUBITEM: {
          if ("layout/adapter_hotel_detail_house_sub_item_0".equals(tag)) {
            return new AdapterHotelDetailHouseSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hotel_detail_house_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOTELDETAILSEARCHITEM: {
          if ("layout/adapter_hotel_detail_search_item_0".equals(tag)) {
            return new AdapterHotelDetailSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hotel_detail_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEINFOITEM: {
          if ("layout/adapter_invoice_info_item_0".equals(tag)) {
            return new AdapterInvoiceInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINECOUPONITEM: {
          if ("layout/adapter_mine_coupon_item_0".equals(tag)) {
            return new AdapterMineCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINEINVOICEDETAILHEADITEM: {
          if ("layout/adapter_mine_invoice_detail_head_item_0".equals(tag)) {
            return new AdapterMineInvoiceDetailHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_invoice_detail_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINEINVOICEDETAILITEM: {
          if ("layout/adapter_mine_invoice_detail_item_0".equals(tag)) {
            return new AdapterMineInvoiceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_invoice_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINEINVOICEITEM: {
          if ("layout/adapter_mine_invoice_item_0".equals(tag)) {
            return new AdapterMineInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINEKEYVALUEITEM: {
          if ("layout/adapter_mine_keyvalue_item_0".equals(tag)) {
            return new AdapterMineKeyvalueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_keyvalue_item is invalid. Received: " + tag);
        }
        // The class name capitalises only the first letter of minewallet, giving
        // AdapterMinewalletRecordsItemBindingImpl. The tag, however, keeps the file name in lower
        // case with underscores.
        case  LAYOUT_ADAPTERMINEWALLETRECORDSITEM: {
          if ("layout/adapter_minewallet_records_item_0".equals(tag)) {
            return new AdapterMinewalletRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_minewallet_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILCOMMONITEM: {
          if ("layout/adapter_order_detail_common_item_0".equals(tag)) {
            return new AdapterOrderDetailCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILDATEITEM: {
          if ("layout/adapter_order_detail_date_item_0".equals(tag)) {
            return new AdapterOrderDetailDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILHOTELITEM: {
          if ("layout/adapter_order_detail_hotel_item_0".equals(tag)) {
            return new AdapterOrderDetailHotelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_hotel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDETAILROOMTYPEITEM: {
          if ("layout/adapter_order_detail_roomtype_item_0".equals(tag)) {
            return new AdapterOrderDetailRoomtypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail_roomtype_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERGROUPPEOPLEITEM: {
          if ("layout/adapter_order_group_people_item_0".equals(tag)) {
            return new AdapterOrderGroupPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_group_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERLISTITEM: {
          if ("layout/adapter_order_list_item_0".equals(tag)) {
            return new AdapterOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERSUBMITPEOPLEITEM: {
          if ("layout/adapter_order_submit_people_item_0".equals(tag)) {
            return new AdapterOrderSubmitPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_submit_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREDPACKAGEITEM: {
          if ("layout/adapter_red_package_item_0".equals(tag)) {
            return new AdapterRedPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_red_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREFUNDINSTRUCTION: {
          if ("layout/adapter_refund_instruction_0".equals(tag)) {
            return new AdapterRefundInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_refund_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFILTERFATHERITEM: {
          if ("layout/adapter_search_filter_father_item_0".equals(tag)) {
            return new AdapterSearchFilterFatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_filter_father_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFILTERSECONDITEM: {
          if ("layout/adapter_search_filter_second_item_0".equals(tag)) {
            return new AdapterSearchFilterSecondItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_filter_second_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHFILTERSUBITEM: {
          if ("layout/adapter_search_filter_sub_item_0".equals(tag)) {
            return new AdapterSearchFilterSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_filter_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHHOTELLISTITEM: {
          if ("layout/adapter_search_hotel_list_item_0".equals(tag)) {
            return new AdapterSearchHotelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_hotel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHKEYHOTELITEM: {
          if ("layout/adapter_search_key_hotel_item_0".equals(tag)) {
            return new AdapterSearchKeyHotelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_key_hotel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTTIME: {
          if ("layout/adapter_select_time_0".equals(tag)) {
            return new AdapterSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTWOSEARCHHOTELLISTITEM: {
          if ("layout/adapter_two_search_hotel_list_item_0".equals(tag)) {
            return new AdapterTwoSearchHotelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_two_search_hotel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEMAP: {
          if ("layout/dialog_choose_map_0".equals(tag)) {
            return new DialogChooseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_map is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDINSTRUCTIONS: {
          if ("layout/dialog_refund_instructions_0".equals(tag)) {
            return new DialogRefundInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_instructions is invalid. Received: " + tag);
        }
        // Reached for local id 54 only. A view tagged "layout/dialog_select_avatar_0" but looked
        // up with R.layout.dialog_select would fail this equals and throw, even though that tag is
        // valid for case 55.
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTAVATAR: {
          if ("layout/dialog_select_avatar_0".equals(tag)) {
            return new DialogSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWBIGIMAGE: {
          if ("layout/dialog_show_big_image_0".equals(tag)) {
            return new DialogShowBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_big_image is invalid. Received: " + tag);
        }
        // The fragent spelling runs through the constant, the tag and
        // FragentOrderDiscountBindingImpl alike. The tag literal has to keep that spelling for the
        // match to succeed.
        case  LAYOUT_FRAGENTORDERDISCOUNT: {
          if ("layout/fragent_order_discount_0".equals(tag)) {
            return new FragentOrderDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragent_order_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAP: {
          if ("layout/fragment_home_map_0".equals(tag)) {
            return new FragmentHomeMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOUPON: {
          if ("layout/fragment_mine_coupon_0".equals(tag)) {
            return new FragmentMineCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEREDPACKET: {
          if ("layout/fragment_mine_redpacket_0".equals(tag)) {
            return new FragmentMineRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDINFOITEM: {
          if ("layout/layout_add_info_item_0".equals(tag)) {
            return new LayoutAddInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEINVOICEDETAILHEAD: {
          if ("layout/layout_mine_invoice_detail_head_0".equals(tag)) {
            return new LayoutMineInvoiceDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_invoice_detail_head is invalid. Received: " + tag);
        }
        // layout_order_detail_header differs from layout_mine_invoice_detail_head (case 64) in
        // both prefix and suffix, so the two tags cannot be confused even though both describe
        // header views.
        case  LAYOUT_LAYOUTORDERDETAILHEADER: {
          if ("layout/layout_order_detail_header_0".equals(tag)) {
            return new LayoutOrderDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMCODEHEAD: {
          if ("layout/layout_redeem_code_head_0".equals(tag)) {
            return new LayoutRedeemCodeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_code_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHAREAFILTER: {
          if ("layout/layout_search_area_filter_0".equals(tag)) {
            return new LayoutSearchAreaFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_area_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHFILTERFILTER: {
          if ("layout/layout_search_filter_filter_0".equals(tag)) {
            return new LayoutSearchFilterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_filter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHPRICE: {
          if ("layout/layout_search_price_0".equals(tag)) {
            return new LayoutSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_price is invalid. Received: " + tag);
        }
        // Last case, local id 70. A layout added with id 71 needs its own case placed after this
        // one, and without it the method would return null for that layout despite the lookup
        // succeeding.
        case  LAYOUT_NEWACTIVITYLOGIN: {
          if ("layout/newactivity_login_0".equals(tag)) {
            return new NewactivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newactivity_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a local id with no case. Null tells the caller
    // this mapper has no binding for the layout. The view's tag is not read on the unknown-id
    // path.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views, which receive the roots as an array.
   * Input is checked for null or empty first, then the layout id is resolved the same way as in
   * the single-view form, and only the first root's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before the lookup runs, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for an unknown id, 1 to 70 for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view carries the tag checked here. A known layout whose first root has
      // no tag throws the RuntimeException below, just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any local id control leaves it and reaches the return
      // below. Every call that gets past the tag check therefore returns null.
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unknown ids and, because the switch above has no cases, for known ids whose
    // first view carries a tag.
    return null;
  }

  /**
   * Reverse of InnerLayoutIdLookup: given a tag string such as "layout/activity_splash_0", returns
   * R.layout.activity_splash. The result is 0 when the tag is null or not among the 70 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching the map, so a null tag returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Naming InnerLayoutIdLookup here is what first loads that nested class, so its 70 puts run on
    // the first call to getLayoutId and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a null Integer for an unknown tag. Unboxing it directly would throw
    // NullPointerException, so the ternary maps null to 0 and unboxes only a real value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding variable id: 0 gives "_all", 1 gives "action", 2 gives
   * "bean". Any other id, such as 3 or -1, returns null because SparseArray.get returns null for a
   * missing key. Callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This reference triggers the one-time initialisation of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules so that their layouts can be resolved as well. Each
   * call builds a fresh list and three new mapper instances, so callers that keep the result
   * should call this once rather than on every lookup.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never resizes. The result is a plain
    // ArrayList that the caller can still modify.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first. Order matters only if two mappers claim the same
    // layout id, since a caller walking the list would normally use the first one that returns a
    // non-null binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the table is built only when convertBrIdToString first reads
   * it. A nested static class is initialised on first use, not when the outer class is.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below. Keys are the binding variable ids 0 to 2, held
     * in sorted order inside the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's "_all" entry, the id used for a change to every
      // property at once. Ids 1 and 2 follow in order, and a new variable would take id 3 here and
      // also in the matching ids used by the bindings.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "bean");
    }
  }

  /**
   * Holder for the tag-to-layout table read only by getLayoutId. Its initialiser runs on the first
   * call that gets past the null check, so builds of single bindings through getDataBinder never
   * pay for loading it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 70 gives a 128-slot table with
     * a resize threshold of 96. All 70 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Keys are the exact strings compared in getDataBinder's cases, and values are the R.layout
      // ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. So getLayoutId(tag) followed by
      // getDataBinder with that id lands on the case that accepts the same tag.
      sKeys.put("layout/activity_add_or_edit_invoice_0", R.layout.activity_add_or_edit_invoice);
      sKeys.put("layout/activity_changemap_0", R.layout.activity_changemap);
      sKeys.put("layout/activity_hotel_combo_order_submit_0", R.layout.activity_hotel_combo_order_submit);
      sKeys.put("layout/activity_hotel_order_submit_0", R.layout.activity_hotel_order_submit);
      sKeys.put("layout/activity_input_phone_0", R.layout.activity_input_phone);
      sKeys.put("layout/activity_open_invoice_0", R.layout.activity_open_invoice);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_replacepassword_0", R.layout.activity_replacepassword);
      sKeys.put("layout/activity_resetpassword_0", R.layout.activity_resetpassword);
      sKeys.put("layout/activity_search_city_list_0", R.layout.activity_search_city_list);
      sKeys.put("layout/activity_search_hotel_list_0", R.layout.activity_search_hotel_list);
      sKeys.put("layout/activity_search_key_hotel_list_0", R.layout.activity_search_key_hotel_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/adaper_search_price_item_0", R.layout.adaper_search_price_item);
      sKeys.put("layout/adapter_area_filter_0", R.layout.adapter_area_filter);
      sKeys.put("layout/adapter_chooseredpackget_discount_0", R.layout.adapter_chooseredpackget_discount);
      sKeys.put("layout/adapter_common_info_item_0", R.layout.adapter_common_info_item);
      sKeys.put("layout/adapter_expense_detail_0", R.layout.adapter_expense_detail);
      sKeys.put("layout/adapter_footprint_collection_0", R.layout.adapter_footprint_collection);
      sKeys.put("layout/adapter_have_bought_item_0", R.layout.adapter_have_bought_item);
      sKeys.put("layout/adapter_home_hotel_item_0", R.layout.adapter_home_hotel_item);
      sKeys.put("layout/adapter_hotel_detail_facilities_item_0", R.layout.adapter_hotel_detail_facilities_item);
      sKeys.put("layout/adapter_hotel_detail_hot_item_0", R.layout.adapter_hotel_detail_hot_item);
      sKeys.put("layout/adapter_hotel_detail_house_item_0", R.layout.adapter_hotel_detail_house_item);
      sKeys.put("layout/adapter_hotel_detail_house_sub_item_0", R.layout.adapter_hotel_detail_house_sub_item);
      sKeys.put("layout/adapter_hotel_detail_search_item_0", R.layout.adapter_hotel_detail_search_item);
      sKeys.put("layout/adapter_invoice_info_item_0", R.layout.adapter_invoice_info_item);
      sKeys.put("layout/adapter_mine_coupon_item_0", R.layout.adapter_mine_coupon_item);
      sKeys.put("layout/adapter_mine_invoice_detail_head_item_0", R.layout.adapter_mine_invoice_detail_head_item);
      sKeys.put("layout/adapter_mine_invoice_detail_item_0", R.layout.adapter_mine_invoice_detail_item);
      sKeys.put("layout/adapter_mine_invoice_item_0", R.layout.adapter_mine_invoice_item);
      sKeys.put("layout/adapter_mine_keyvalue_item_0", R.layout.adapter_mine_keyvalue_item);
      sKeys.put("layout/adapter_minewallet_records_item_0", R.layout.adapter_minewallet_records_item);
      sKeys.put("layout/adapter_order_detail_common_item_0", R.layout.adapter_order_detail_common_item);
      sKeys.put("layout/adapter_order_detail_date_item_0", R.layout.adapter_order_detail_date_item);
      sKeys.put("layout/adapter_order_detail_hotel_item_0", R.layout.adapter_order_detail_hotel_item);
      sKeys.put("layout/adapter_order_detail_roomtype_item_0", R.layout.adapter_order_detail_roomtype_item);
      sKeys.put("layout/adapter_order_group_people_item_0", R.layout.adapter_order_group_people_item);
      sKeys.put("layout/adapter_order_list_item_0", R.layout.adapter_order_list_item);
      sKeys.put("layout/adapter_order_submit_people_item_0", R.layout.adapter_order_submit_people_item);
      sKeys.put("layout/adapter_red_package_item_0", R.layout.adapter_red_package_item);
      sKeys.put("layout/adapter_refund_instruction_0", R.layout.adapter_refund_instruction);
      sKeys.put("layout/adapter_search_filter_father_item_0", R.layout.adapter_search_filter_father_item);
      sKeys.put("layout/adapter_search_filter_second_item_0", R.layout.adapter_search_filter_second_item);
      sKeys.put("layout/adapter_search_filter_sub_item_0", R.layout.adapter_search_filter_sub_item);
      sKeys.put("layout/adapter_search_hotel_list_item_0", R.layout.adapter_search_hotel_list_item);
      sKeys.put("layout/adapter_search_key_hotel_item_0", R.layout.adapter_search_key_hotel_item);
      sKeys.put("layout/adapter_select_time_0", R.layout.adapter_select_time);
      sKeys.put("layout/adapter_two_search_hotel_list_item_0", R.layout.adapter_two_search_hotel_list_item);
      sKeys.put("layout/dialog_choose_map_0", R.layout.dialog_choose_map);
      sKeys.put("layout/dialog_refund_instructions_0", R.layout.dialog_refund_instructions);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/dialog_select_avatar_0", R.layout.dialog_select_avatar);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_show_big_image_0", R.layout.dialog_show_big_image);
      sKeys.put("layout/fragent_order_discount_0", R.layout.fragent_order_discount);
      sKeys.put("layout/fragment_home_map_0", R.layout.fragment_home_map);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_coupon_0", R.layout.fragment_mine_coupon);
      sKeys.put("layout/fragment_mine_redpacket_0", R.layout.fragment_mine_redpacket);
      sKeys.put("layout/layout_add_info_item_0", R.layout.layout_add_info_item);
      sKeys.put("layout/layout_mine_invoice_detail_head_0", R.layout.layout_mine_invoice_detail_head);
      sKeys.put("layout/layout_order_detail_header_0", R.layout.layout_order_detail_header);
      sKeys.put("layout/layout_redeem_code_head_0", R.layout.layout_redeem_code_head);
      sKeys.put("layout/layout_search_area_filter_0", R.layout.layout_search_area_filter);
      sKeys.put("layout/layout_search_filter_filter_0", R.layout.layout_search_filter_filter);
      sKeys.put("layout/layout_search_price_0", R.layout.layout_search_price);
      // Last of the 70 keys. A tag that appears in a getDataBinder case but not in this block
      // still builds its binding, but getLayoutId would return 0 for it.
      sKeys.put("layout/newactivity_login_0", R.layout.newactivity_login);
    }
  }
}
